/*
 * Dialog button listener that asks again for microphone and camera permissions, with request code
 * 200, on whichever activity the action selects.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.DialogInterface;

import app.videocall.base.BaseActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public PermissionRequestListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.host = baseActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Action 0 expects a CallLoginActivity host and any other value an
        // OtherUserProfileActivity, so a host of the other type fails the cast.
        switch (action) {
            case 0:
                ((CallLoginActivity) host).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 200);
                break;
            default:
                ((OtherUserProfileActivity) host).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 200);
                break;
        }
    }
}
