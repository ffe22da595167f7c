package y3;

import com.zalvirix.vicalling.vichat.videocall.model.CallLog;

import events.CallLogEvent;

/**
 * The bus event as the ringing screen reads it: its type. See {@link events.CallEvent}.
 */
public class SignalingEvent extends CallLogEvent {
    public final int type;

    public SignalingEvent(int type, CallLog callLog) {
        super(type, callLog);
        this.type = type;
    }
}
