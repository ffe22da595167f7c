package androidx.activity;

import android.window.OnBackInvokedCallback;

import app.ui.ActivityDelegate;

/**
 * A platform back callback (not androidx's): kind 1 hands the back gesture to the activity
 * delegate in target.
 */
public final class y_2 implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        if (kind == 1) {
            ((ActivityDelegate) target).onBackPressed();
        }
    }
}
