package helpers;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import reporting.TriggerReporter;

/**
 * {@link TriggerReporter#report} under the name the plans callback uses.
 */
public final class TriggerHelper {

    private TriggerHelper() {
    }

    public static void handleTrigger(Trigger trigger) {
        TriggerReporter.report(trigger);
    }
}
