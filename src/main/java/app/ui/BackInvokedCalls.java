/*
 * Static helpers for the API 33 back dispatcher: one registers a callback, the other casts an
 * object to the callback type.
 */
package app.ui;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registering a platform back callback (API 33), as appcompat's delegate does it.
 */
public final class BackInvokedCalls {

    private BackInvokedCalls() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority ones, so it receives the
        // gesture first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asCallback(Object callback) {
        // Throws ClassCastException when callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }
}
