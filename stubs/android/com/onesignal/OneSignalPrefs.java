package com.onesignal;

// Stand-in for OneSignal's preferences helper (not served), read only by a copied OneSignal
// language provider: every key answers its default.

public final class OneSignalPrefs {
    /** The OneSignal preferences file name. */
    public static final String PREFS_ONESIGNAL = "OneSignal";

    public static String getString(String prefs, String key, String defaultValue) {
        return defaultValue;
    }
}
