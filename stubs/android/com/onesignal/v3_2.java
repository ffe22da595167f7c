package com.onesignal;

// Stand-in for OneSignal's user state (not served): there is no push user, so n() answers null.

public final class v3_2 {
    /** The push user id. */
    public String a;

    public static v3_2 n() {
        return null;
    }
}
