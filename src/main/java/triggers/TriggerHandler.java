package triggers;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import reporting.TriggerReporter;

/**
 * {@link TriggerReporter#report} under the name the bonus handler uses.
 */
public final class TriggerHandler {

    private TriggerHandler() {
    }

    public static void handle(Trigger trigger) {
        TriggerReporter.report(trigger);
    }
}
