package com.onesignal;

import app.dialog.NoInternetCallback;
import app.videocall.base.BaseActivity;

/**
 * The no-internet popup's answer for BaseActivity.checkNetwork (not OneSignal): retry runs the
 * check again.
 */
public final class v_2 implements NoInternetCallback {
    public final BaseActivity activity;
    public final boolean isProgressShow;

    public v_2(BaseActivity activity, boolean isProgressShow) {
        this.activity = activity;
        this.isProgressShow = isProgressShow;
    }

    @Override
    public final void onRetry() {
        activity.checkNetwork(isProgressShow);
    }

    @Override
    public final void onDismiss() {
    }
}
