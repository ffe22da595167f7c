package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.hardware.camera2.CameraDevice;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;

import app.lottie.network.TaskHolder;
import app.dialog.PopupDialog;
import dialog.UnlockVoiceDialog;
import app.ui.DelegatingHandler;

/**
 * Chosen by actionId: 0 switches camera, 1 toggles the microphone, 2 shows the user profile, and
 * any other value shows PopupDialog with 2.
 */
public final class DisplayControlsClickListener implements View.OnClickListener {
    public final int actionId;
    public final DisplayActivity activity;

    public DisplayControlsClickListener(DisplayActivity displayActivity, int actionId) {
        this.actionId = actionId;
        this.activity = displayActivity;
    }

    @Override
    public final void onClick(View view) {
        DisplayActivity displayActivity = this.activity;
        switch (this.actionId) {
            case 0: {
                // Any id other than the front camera switches to the front one, so an unmatched id
                // also lands on front. Without a front camera, both are null and the back one opens.
                if (java.util.Objects.equals(displayActivity.cameraId, displayActivity.frontCameraId)) {
                    displayActivity.cameraId = displayActivity.backCameraId;
                } else {
                    displayActivity.cameraId = displayActivity.frontCameraId;
                }
                // The current device is closed before the other camera opens. The field is cleared
                // so nothing keeps using the closed device.
                CameraDevice cameraDevice = displayActivity.cameraDevice;
                if (cameraDevice != null) {
                    cameraDevice.close();
                    displayActivity.cameraDevice = null;
                }
                displayActivity.openCamera(displayActivity.cameraId);
                return;
            }
            case 1: {
                int requestCode = DisplayActivity.REQUEST_CODE;
                AudioManager audioManager = (AudioManager) displayActivity.getSystemService("audio");
                // Each tap flips isCallActive together with the mute state, the icon and the
                // toast, keeping them in step.
                if (displayActivity.isCallActive) {
                    audioManager.setMicrophoneMute(false);
                    displayActivity.isCallActive = false;
                    displayActivity.binding.micButton.setImageResource(R.drawable.microphone_on);
                    Toast.makeText(displayActivity, "Your audio is ON", 0).show();
                    return;
                }
                audioManager.setMicrophoneMute(true);
                displayActivity.isCallActive = true;
                displayActivity.binding.micButton.setImageResource(R.drawable.microphone_off);
                Toast.makeText(displayActivity, "Your audio is OFF", 0).show();
                return;
            }
            case 2: {
                int requestCode = DisplayActivity.REQUEST_CODE;
                displayActivity.getClass();
                UnlockVoiceDialog profileDialog = new UnlockVoiceDialog(displayActivity, displayActivity.makeCall.getUserProfile(), new TaskHolder(27, displayActivity));
                profileDialog.show();
                return;
            }
            default: {
                int requestCode = DisplayActivity.REQUEST_CODE;
                displayActivity.getClass();
                PopupDialog popupDialog = new PopupDialog(2, displayActivity, new DelegatingHandler(27, displayActivity));
                popupDialog.show();
                return;
            }
        }
    }
}
