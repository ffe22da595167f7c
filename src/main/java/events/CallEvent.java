/*
 * Immutable message posted on the event bus. Its type decides how a receiver reads payload and
 * whether callLog is set.
 */
package events;

import com.zalvirix.vicalling.vichat.videocall.model.CallLog;

/**
 * The app's one bus event: a type number with a JSON payload, or with the call log of a
 * checkContinueCall answer (type 21).
 */
public class CallEvent {
    public final int type;
    public final String payload;
    public final CallLog callLog;

    public CallEvent(int type, String payload) {
        // The payload-only form leaves callLog null, as every type except 21 expects.
        this(type, payload, null);
    }

    public CallEvent(int type, String payload, CallLog callLog) {
        this.type = type;
        this.payload = payload;
        this.callLog = callLog;
    }
}
