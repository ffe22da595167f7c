package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * greenrobot's default EventBus under the name BaseActivity reaches it by.
 */
public final class EventHub {

    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
