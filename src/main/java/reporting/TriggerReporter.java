/*
 * Turns a server trigger into a delayed CallEvent on the bus, using the action name to choose the
 * event type.
 */
package reporting;

import android.os.Handler;
import android.os.Looper;

import com.zalvirix.vicalling.vichat.videocall.model.Trigger;

import org.greenrobot.eventbus.EventBus;

import events.CallEvent;

/**
 * Acts on the trigger a server reply carries: after the trigger's delay (ms) it posts, on the
 * main thread, the CallEvent of the offer or call its action names. An empty payload makes the
 * screen fetch the offer itself.
 */
public final class TriggerReporter {

    private TriggerReporter() {
    }

    public static void report(Trigger trigger) {
        // A missing trigger or action, or an action not in the table below, posts nothing.
        if (trigger == null || trigger.getAction() == null) return;
        int type = typeOf(trigger.getAction());
        if (type == 0) return;
        String payload = trigger.getPayloadData();
        // The Handler is bound to the main looper, so report can be called from any thread and the
        // event is still posted on the main thread. A delay of 0 posts on the next pass of the
        // loop.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> EventBus.getDefault().post(new CallEvent(type, payload)), trigger.getDelay());
    }

    /**
     * The CallEvent type of an action, named as the API_CALL that fetches it; 0 for none.
     */
    static int typeOf(String action) {
        // A switch on a string compares with equals, so action names must match exactly, including
        // case.
        switch (action) {
            case "OFFER_DIAMONDS": return 11;
            case "OFFER_VIP": return 12;
            case "OFFER_ONLINE_USER": return 13;
            case "OFFER_VIEW_PROFILE": return 14;
            case "OFFER_CALL_TO_USER": return 15;
            case "OFFER_FREE_CALL": return 16;
            case "INCOMING_CALL": return 17;
            default: return 0;
        }
    }
}
