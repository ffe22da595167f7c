/*
 * Handles taps on the login screen by action code. Codes 0 and 1 open the privacy policy and terms
 * pages in a browser, code 2 marks the consent box as checked, and any other code starts login.
 * Login needs microphone and camera permission first and consent second. Without consent a popup
 * asks for it; without the permissions the system prompt is shown and the tap ends.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.zalvirix.vicalling.vichat.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.dialog.PopupDialog;
import app.ui.DelegatingHandler;

public final class CallLoginClickListener implements View.OnClickListener {
    public final int action;
    public final CallLoginActivity activity;

    public CallLoginClickListener(CallLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // Any exception from starting the browser, such as no app able to open the
                    // link, is swallowed by the empty catch.
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setData(Uri.parse("https://videochat.example/PrivacyPolicy.htm"));
                    activity.startActivity(browserIntent);
                } catch (Exception ignored) {

                }
                break;
            case 1:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setData(Uri.parse("https://videochat.example/terms.htm"));
                    activity.startActivity(browserIntent);
                } catch (Exception ignored) {

                }
                break;
            case 2:
                // Consent only ever turns on here; this listener has no code that clears it.
                activity.consentChecked = true;
                activity.binding.imageView.setImageResource(R.drawable.ic_checkbox_checked);
                break;
            default:
                if (checkPermissions()) {
                    if (activity.consentChecked) {
                        CallLoginActivity.submitLogin(activity);
                    } else {
                        // The consent popup's handler, tagged with code 25, keeps a reference to
                        // this listener.
                        new PopupDialog(0, activity, new DelegatingHandler(25, this)).show();
                    }
                }
                break;
        }
    }
    /**
     * Returns true only when both permissions are held. Otherwise it requests both at once with
     * request code 200 and returns false, so the user must tap login again after answering the
     * prompt.
     */
    private boolean checkPermissions() {
        int audioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        if (audioPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    200
            );
            return false;
        } else {
            return true;
        }
    }
}
