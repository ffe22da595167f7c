/*
 * Once the capture session is configured, starts a repeating preview request built from
 * DisplayActivity's previewRequestBuilder. Results are delivered through a new Handler on the
 * calling thread's looper. The builder must already be set, as DisplayCameraStateCallback does
 * before creating the session.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

public final class DisplaySessionCallback extends CameraCaptureSession.StateCallback {
    public final DisplayActivity activity;

    public DisplaySessionCallback(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        try {
            session.setRepeatingRequest(activity.previewRequestBuilder.build(), null, new Handler());
        } catch (CameraAccessException e) {
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
