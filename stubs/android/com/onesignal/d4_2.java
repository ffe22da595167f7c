package com.onesignal;

// Stand-in for OneSignal's preferences helper (not served), read only by a copied OneSignal
// language provider: every key answers its default.

public final class d4_2 {
    /** The OneSignal preferences file name. */
    public static final String a = "OneSignal";

    public static String e(String prefs, String key, String defaultValue) {
        return defaultValue;
    }
}
