package app.util;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import reporting.TriggerReporter;

/**
 * {@link TriggerReporter#report} under the name the feed handler uses.
 */
public final class TriggerHelper {

    private TriggerHelper() {
    }

    public static void applyTrigger(Trigger trigger) {
        TriggerReporter.report(trigger);
    }
}
