/*
 * Keeps the arguments of a BaseActivity.requireNetwork call so that the no-internet popup can
 * repeat it exactly.
 */
package app.videocall.base;

import app.dialog.NoInternetCallback;

/**
 * The no-internet popup's answer for BaseActivity.requireNetwork: retry runs the same check
 * again, and goes on to the listener once the network is back.
 */
public final class RequireNetworkRetry implements NoInternetCallback {
    public final BaseActivity activity;
    public final boolean showProgress;
    public final OnNetworkReadyListener listener;

    public RequireNetworkRetry(BaseActivity activity, boolean showProgress, OnNetworkReadyListener listener) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    public final void onRetry() {
        // The same listener is passed on, so it still runs once the repeated check finds a
        // network.
        activity.requireNetwork(showProgress, listener);
    }

    @Override
    public final void onDismiss() {
    }
}
