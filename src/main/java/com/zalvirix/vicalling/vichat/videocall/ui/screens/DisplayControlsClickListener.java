/*
 * Dispatches taps on the display screen's in-call controls by actionId: 0 switches the camera, 1
 * toggles the microphone, 2 opens the voice-unlock dialog for the call's user profile, and any
 * other value opens a popup dialog. The camera and mic branches work directly on the activity's
 * cameraId, cameraDevice and micMuted fields and its binding, so those fields always reflect the
 * last tap.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;

import app.videocall.base.TaskHolder;
import app.dialog.PopupDialog;
import dialog.UnlockVoiceDialog;
import app.ui.DelegatingHandler;

public final class DisplayControlsClickListener implements View.OnClickListener {
    public final int actionId;
    public final DisplayActivity activity;

    public DisplayControlsClickListener(DisplayActivity displayActivity, int actionId) {
        this.actionId = actionId;
        this.activity = displayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // Any id other than the front camera switches to the front one, so an unmatched id
                // also lands on front. Without a front camera, both are null and the back one opens.
                if (java.util.Objects.equals(activity.cameraId, activity.frontCameraId)) {
                    activity.cameraId = activity.backCameraId;
                } else {
                    activity.cameraId = activity.frontCameraId;
                }
                // The current device is closed and cleared before openCamera, so the old
                // CameraDevice releases the hardware before the newly chosen id is requested.
                CameraDevice cameraDevice = activity.cameraDevice;
                if (cameraDevice != null) {
                    cameraDevice.close();
                    activity.cameraDevice = null;
                }
                activity.openCamera(activity.cameraId);
                return;
            }
            case 1: {
                // micMuted is the code's own record of the state. The system mute flag is set to
                // match it and is never read back, so a mute changed elsewhere is not noticed.
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                // Each tap flips micMuted together with the mute state, the icon and the
                // toast, keeping them in step.
                if (activity.micMuted) {
                    audioManager.setMicrophoneMute(false);
                    activity.micMuted = false;
                    activity.binding.micButton.setImageResource(R.drawable.microphone_on);
                    Toast.makeText(activity, "Your audio is ON", Toast.LENGTH_SHORT).show();
                    return;
                }
                audioManager.setMicrophoneMute(true);
                activity.micMuted = true;
                activity.binding.micButton.setImageResource(R.drawable.microphone_off);
                Toast.makeText(activity, "Your audio is OFF", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                // The 27 passed here and to DelegatingHandler below is fixed in code, and both
                // wrap the activity.
                new UnlockVoiceDialog(activity, activity.makeCall.getUserProfile(), new TaskHolder(27, activity)).show();
                return;
            }
            default: {
                new PopupDialog(2, activity, new DelegatingHandler(27, activity)).show();
                return;
            }
        }
    }
}
