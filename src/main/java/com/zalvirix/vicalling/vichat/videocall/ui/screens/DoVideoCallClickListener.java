package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

import app.dialog.EndCallConfirmationDialog;
import app.dialog.PopupDialog;

// Mode 0 opens the call popup dialog; any other mode asks to confirm ending the call.
// Operates on the DoVideoCallActivity instance.
public final class DoVideoCallClickListener implements View.OnClickListener {
    public final int mode;
    public final DoVideoCallActivity activity;

    public DoVideoCallClickListener(DoVideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The popup's report, block and payment actions are handled by CallDialogCallback.
                new PopupDialog(2, activity,
                        new CallDialogCallback(activity)).show();
                break;
            default:
                // MultiCallback type 1 sends confirmation to DoVideoCallActivity.endCall, and the
                // dialog shows the other party's profile.
                new EndCallConfirmationDialog(activity, activity.makeCall.getUserProfile(),
                        new MultiCallback(1, activity)).show();
                break;
        }
    }
}
