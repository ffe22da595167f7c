/*
 * Handles the buttons of the other-user profile screen, with kind choosing the action. Kind 0
 * starts a call once microphone and camera are granted, sometimes through a consent popup first.
 * Kind 1 opens a popup whose confirm and cancel lead to the report and block dialogs through
 * AppCallbackHandler. Any other kind opens the UPI payment dialog when the network check passes.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.dialog.PopupDialog;
import app.dialog.UpiPaymentDialog;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final OtherUserProfileActivity activity;
    public ConsentClickListener(OtherUserProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // If either permission is missing, both are requested with request code 200 and no
                // call is placed on this click.
                final int audioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
                final int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
                if (audioPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA }, 200);
                }
                else {
                    // A consent count of 0 skips consent entirely; otherwise the stored counter
                    // decides. With a count of 3, clicks that see a counter of 0 or 3 show the
                    // consent popup, while 1 and 2 call directly.
                    final int callConsentCount = app.videocall.base.SavedSession.getAppSettings(activity).getCallConsentCount();
                    if (callConsentCount == 0) {
                        activity.callUser();
                    }
                    else {
                        // Every callConsentCount-th call asks for consent first
                        if (activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getInt("consentCount", 0) % callConsentCount == 0) {
                            new PopupDialog(1, activity, new ConsentDialogListener(activity)).show();
                        }
                        else {
                            activity.callUser();
                        }
                        // The counter rises after either path, so the popup comes back on every
                        // count-th click however it was answered.
                        final int consentCount = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getInt("consentCount", 0) + 1;
                        final SharedPreferences.Editor edit = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).edit();
                        edit.putInt("consentCount", consentCount);
                        edit.apply();
                    }
                }
            }
            break;
            case 1: {
                new PopupDialog(2, activity, new AppCallbackHandler(this)).show();
            }
            return;
            default: {
                if (activity.checkNetwork(false)) {
                    new UpiPaymentDialog(activity, 1, new MultiCallback(4, this)).show();
                }
            }
        }
    }
}
