package ib;

import org.greenrobot.eventbus.EventBus;

/**
 * greenrobot's default EventBus under its short names: b() is the bus, e(event) posts.
 */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    private e_2() {
    }

    public static e_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}
