/*
 * Turns the call popup's actions into dialogs about the remote user of the current call. The
 * payment dialog opens with mode 1. The report and block dialogs both take the remote profile's
 * id, name and image from activity.makeCall, read at the moment each dialog opens.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import callbacks.ApiCallback;
import app.videocall.base.OnNetworkReadyListener;
import app.dialog.BlockUserDialog;
import app.dialog.PopupActionListener;
import app.dialog.ReportUserDialog;
import app.dialog.UpiPaymentDialog;

// Listeners for the call popup: onNetworkReady opens the payment dialog,
// onConfirm the report dialog and onCancel the block dialog.
// Operates on the DoVideoCallActivity instance.
public final class CallDialogCallback implements OnNetworkReadyListener, PopupActionListener {
    public final DoVideoCallActivity activity;

    public CallDialogCallback(DoVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkReady() {
        new UpiPaymentDialog(activity, 1,
                new ApiCallback(26, this)).show();
    }

    @Override
    public void onConfirm() {
        // The MultiCallback gets this object as its target because its onSubmit reads the activity
        // back from a CallDialogCallback, shows a success toast and finishes the call screen.
        new ReportUserDialog(activity,
                activity.makeCall.getUserProfile().getProfileID(),
                activity.makeCall.getUserProfile().getName(),
                activity.makeCall.getUserProfile().getProfileImage(),
                new MultiCallback(2, this)).show();
    }

    @Override
    public void onCancel() {
        new BlockUserDialog(activity,
                activity.makeCall.getUserProfile().getProfileID(),
                activity.makeCall.getUserProfile().getName(),
                activity.makeCall.getUserProfile().getProfileImage(),
                new ApiCallback(27, this)).show();
    }
}
