/*
 * Ties the camera's lifetime to the preview surface. When the surface is created, the activity
 * opens the camera with cameraId. When the surface is destroyed, any open device is closed and its
 * field cleared. The null check covers a device that DisplayCameraStateCallback already closed on
 * disconnect or error.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.hardware.camera2.CameraDevice;
import android.view.SurfaceHolder;

public final class DisplaySurfaceCallback implements SurfaceHolder.Callback {
    public final DisplayActivity activity;

    public DisplaySurfaceCallback(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        activity.openCamera(activity.cameraId);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        CameraDevice device = activity.cameraDevice;
        if (device != null) {
            device.close();
            activity.cameraDevice = null;
        }
    }
}
