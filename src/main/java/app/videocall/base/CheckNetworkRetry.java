/*
 * Lets the no-internet popup repeat BaseActivity.checkNetwork with the same progress flag it was
 * first called with.
 */
package app.videocall.base;

import app.dialog.NoInternetCallback;

/**
 * The no-internet popup's answer for BaseActivity.checkNetwork: retry runs the check again.
 */
public final class CheckNetworkRetry implements NoInternetCallback {
    public final BaseActivity activity;
    public final boolean isProgressShow;

    public CheckNetworkRetry(BaseActivity activity, boolean isProgressShow) {
        this.activity = activity;
        this.isProgressShow = isProgressShow;
    }

    @Override
    public final void onRetry() {
        activity.checkNetwork(isProgressShow);
    }

    /**
     * Dismissing the popup does nothing: the check is not repeated.
     */
    @Override
    public final void onDismiss() {
    }
}
