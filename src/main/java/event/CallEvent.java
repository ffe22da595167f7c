package event;

/**
 * {@link events.CallEvent} under the name the feed listeners post it by.
 */
public class CallEvent extends events.CallEvent {

    public CallEvent(int type, String payload) {
        super(type, payload);
    }
}
