package trigger;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import reporting.TriggerReporter;

/**
 * {@link TriggerReporter#report} under the name the payment callbacks uses.
 */
public final class TriggerHandler {

    private TriggerHandler() {
    }

    public static void handle(Trigger trigger) {
        TriggerReporter.report(trigger);
    }
}
