package com.bumptech.glide;

import android.content.Context;

/**
 * The app's activity log (screen views, clicks), named c_2 by the obfuscator. The backend keeps
 * no such log, so an entry is dropped here.
 */
public final class c_2 {

    public static void e(Context context, String logJson) {
    }
}
