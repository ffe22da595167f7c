package y3;

/**
 * {@link events.CallEvent} under the name CallingApiService posts it by.
 */
public class CallEvent extends events.CallEvent {

    public CallEvent(int type, String payload) {
        super(type, payload);
    }
}
