/*
 * Runnable for the other-user profile screen with two jobs chosen by action: advancing the album
 * pager one page with wrap-around, or polling the call permissions. The polling form counts its
 * runs on the activity in permissionChecks and stops doing work once that count reaches 10.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class OtherProfileAutoSlideTask implements Runnable {
    // 0 advances the album pager; any other value polls the call permissions again
    public final int action;
    public final OtherUserProfileActivity activity;

    public OtherProfileAutoSlideTask(OtherUserProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // The modulo wraps past the last page, so with 4 items the page at index 3 moves
                // to 0.
                int nextItem = (activity.binding.albumPager.getCurrentItem() + 1) % activity.binding.albumPager.getAdapter().getItemCount();
                activity.binding.albumPager.setCurrentItem(nextItem);
                break;
            default:
                // The counter is incremented before the comparison, so the run that brings it to
                // 10 already does nothing.
                activity.permissionChecks++;
                if (activity.permissionChecks < 10) {
                    int audioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
                    int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

                    if (audioPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        // Request code 200 is the same one used by the login screen and
                        // PermissionRequestListener.
                        ActivityCompat.requestPermissions(
                                activity,
                                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                                200
                        );
                    } else {
                        // With both permissions granted, the task posts itself again after
                        // permissionCheckMillis. When either is missing, it asks for them and does
                        // not reschedule.
                        activity.permissionCheckHandler.postDelayed(new OtherProfileAutoSlideTask(activity, 1), activity.permissionCheckMillis);
                    }
                }
                break;
        }
    }
};
