package events;

import com.zalvirix.vicalling.vichat.videocall.model.CallLog;

/**
 * The app's one bus event: a type number with a JSON payload, or with the call log of a
 * checkContinueCall answer (type 21). Its supertypes are the names some screens subscribe under.
 */
public class CallEvent extends y3.SignalingEvent {
    public final String payload;

    public CallEvent(int type, String payload) {
        super(type, null);
        this.payload = payload;
    }

    public CallEvent(int type, CallLog callLog) {
        super(type, callLog);
        this.payload = null;
    }
}
