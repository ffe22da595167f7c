/*
 * Handles taps on the dashboard's list container. When the stored app data flag isRv is off and
 * AppUtils allows a dialog, it opens the payment dialog in mode 1 with an ApiCallback. In every
 * other case the tap does nothing.
 */
package app.ui.home;

import android.view.View;

import app.dialog.UpiPaymentDialog;

import callbacks.ApiCallback;

import util.AppUtils;

public final class VerifyClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public VerifyClickListener(final DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final var activity = fragment.requireActivity();
        if (!app.videocall.base.SavedSession.getUser(activity).getAppData().isRv()) {
            if (!AppUtils.canShowDialog(fragment.requireActivity())) return;
            new UpiPaymentDialog(fragment.requireActivity(), 1, new ApiCallback(20, this)).show();
        }
    }
}
