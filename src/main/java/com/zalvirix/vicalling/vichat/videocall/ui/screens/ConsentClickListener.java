package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.dialog.PopupDialog;
import app.dialog.UpiPaymentDialog;

/**
 * kind 0 starts a call after permission and consent checks. kind 1 opens popup variant 2. Any
 * other kind opens the UPI payment dialog, but only when the network check passes.
 */
public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final OtherUserProfileActivity activity;
    public ConsentClickListener(OtherUserProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final OtherUserProfileActivity s = this.activity;
        switch (kind) {
            case 0: {
                final int DEFAULT_CODE = OtherUserProfileActivity.DEFAULT_CODE;
                final int checkSelfPermission = ContextCompat.checkSelfPermission(s, "android.permission.RECORD_AUDIO");
                final int checkSelfPermission2 = ContextCompat.checkSelfPermission(s, "android.permission.CAMERA");
                // A result of 0 means granted. If either permission is missing, both are requested
                // under code 200, and no call starts on this click.
                if (checkSelfPermission != 0 || checkSelfPermission2 != 0) {
                    ActivityCompat.requestPermissions(s, new String[] { "android.permission.RECORD_AUDIO", "android.permission.CAMERA" }, 200);
                }
                else {
                    final int callConsentCount = app.videocall.base.SavedSession.getAppSettings(s).getCallConsentCount();
                    // A count of 0 turns consent prompting off and keeps the modulo below from
                    // dividing by zero.
                    if (callConsentCount == 0) {
                        s.callUser();
                    }
                    else {
                        // Every callConsentCount-th call asks for consent first
                        if (s.getSharedPreferences("preferenceName", 0).getInt("consentCount", 0) % callConsentCount == 0) {
                            new PopupDialog(1, s, new ConsentDialogListener(s)).show();
                        }
                        else {
                            s.callUser();
                        }
                        // The counter rises after every call attempt, prompted or not. With
                        // callConsentCount 3, stored values 0, 3 and 6 show the popup and the rest
                        // call directly.
                        final int n = s.getSharedPreferences("preferenceName", 0).getInt("consentCount", 0) + 1;
                        final SharedPreferences.Editor edit = s.getSharedPreferences("preferenceName", 0).edit();
                        edit.putInt("consentCount", n);
                        edit.apply();
                    }
                }
            }
            break;
            case 1: {
                new PopupDialog(2, s, new AppCallbackHandler(this)).show();
            }
            return;
            default: {
                if (s.checkNetwork(false)) {
                    final UpiPaymentDialog upiPaymentDialog = new UpiPaymentDialog(s, 1, new MultiCallback(4, this));
                    upiPaymentDialog.show();
                }
            }
        }
    }
}
