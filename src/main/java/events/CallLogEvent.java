package events;

import com.zalvirix.vicalling.vichat.videocall.model.CallLog;

/**
 * The bus event as the call screen reads it: code and call log. The app posts
 * {@link CallEvent}s, which are CallLogEvents, so a subscriber to this type gets every one.
 */
public class CallLogEvent {
    public final int code;
    public final CallLog callLog;

    public CallLogEvent(int code, CallLog callLog) {
        this.code = code;
        this.callLog = callLog;
    }
}
