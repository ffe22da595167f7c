/*
 * Runnable for DoVideoCallActivity, with behaviour picked by mode. Mode 0 shows a short toast and
 * opens the end-call confirmation dialog; that dialog's MultiCallback of type 1, with the activity
 * as target, calls endCall on confirm. Other modes re-post this same instance on activity.handler,
 * so once run it repeats every second until removed from that handler.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.widget.Toast;

import app.dialog.EndCallConfirmationDialog;

// Mode 0 reports the disconnect and shows the end-call dialog; any other mode
// posts itself again every second.
public final class DoVideoCallRunnable implements Runnable {
    public final int mode;
    public final DoVideoCallActivity activity;

    public DoVideoCallRunnable(DoVideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Toast.makeText(activity, "Call Disconnected", Toast.LENGTH_SHORT).show();
                new EndCallConfirmationDialog(activity, activity.makeCall.getUserProfile(),
                        new MultiCallback(1, activity)).show();
                break;
            default:
                activity.handler.postDelayed(this, 1000);
                break;
        }
    }
}
