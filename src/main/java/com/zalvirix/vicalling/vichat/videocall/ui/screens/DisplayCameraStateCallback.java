/*
 * Camera2 device callback for DisplayActivity. On open, it stores the device, builds a preview
 * request aimed at the surface holder's surface, and creates a capture session on that single
 * surface with activity.videoCallback. The request builder is kept on the activity, where
 * DisplaySessionCallback reads it once the session is configured.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Collections;

// On open builds the preview request and creates the capture session; on
// disconnect or error closes the camera. Operates on DisplayActivity state.
public final class DisplayCameraStateCallback extends CameraDevice.StateCallback {
    public final DisplayActivity activity;

    public DisplayCameraStateCallback(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(CameraDevice device) {
        activity.cameraDevice = device;
        try {
            Surface surface = activity.surfaceHolder.getSurface();
            activity.previewRequestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            activity.previewRequestBuilder.addTarget(surface);
            // A null handler makes the session callbacks arrive on the calling thread's looper.
            activity.cameraDevice.createCaptureSession(Collections.singletonList(surface), activity.videoCallback, null);
        } catch (CameraAccessException e) {
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        device.close();
        // Clearing the field lets DisplaySurfaceCallback skip a second close when the surface is
        // destroyed later.
        this.activity.cameraDevice = null;
    }

    @Override
    public void onError(CameraDevice device, int error) {
        device.close();
        this.activity.cameraDevice = null;
    }
}
