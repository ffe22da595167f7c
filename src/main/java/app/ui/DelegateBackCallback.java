/*
 * Routes the platform back gesture to a target fixed at construction; only kind 1 acts, and every
 * other kind ignores the gesture.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

/**
 * A platform back callback: kind 1 hands the back gesture to the activity delegate in target.
 */
public final class DelegateBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public DelegateBackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        // When kind is 1, target must be an ActivityDelegate, or the cast fails at the first back
        // gesture.
        if (kind == 1) {
            ((ActivityDelegate) target).onBackPressed();
        }
    }
}
