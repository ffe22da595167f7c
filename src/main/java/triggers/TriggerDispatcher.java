package triggers;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import reporting.TriggerReporter;

/**
 * {@link TriggerReporter#report} under the name the order-status handler uses.
 */
public final class TriggerDispatcher {

    private TriggerDispatcher() {
    }

    public static void dispatch(Trigger trigger) {
        TriggerReporter.report(trigger);
    }
}
