package com.bumptech.glide.manager;

import app.dialog.NoInternetCallback;
import app.videocall.base.BaseActivity;
import app.videocall.base.OnNetworkReadyListener;

/**
 * The no-internet popup's answer for BaseActivity.requireNetwork (not Glide): retry runs the
 * same check again, and goes on to the listener once the network is back.
 */
public final class r_2 implements NoInternetCallback {
    public final BaseActivity activity;
    public final boolean showProgress;
    public final OnNetworkReadyListener listener;

    public r_2(BaseActivity activity, boolean showProgress, OnNetworkReadyListener listener) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    public final void onRetry() {
        activity.requireNetwork(showProgress, listener);
    }

    @Override
    public final void onDismiss() {
    }
}
