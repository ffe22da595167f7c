package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

// Stand-in for Play Billing's internal helper (not served), read only by a copied result
// callback: the billing response code in a result intent, and a warning log.

public final class s_2 {
    public int b;

    public static s_2 b(Intent intent, String tag) {
        s_2 result = new s_2();
        result.b = intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6);
        return result;
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
