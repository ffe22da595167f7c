/*
 * Listener for RingingCallActivity dialogs. Confirming re-runs checkCallAccess and cancelling does
 * nothing. Retrying stops the ringtone if one was created and finishes the activity, the same
 * steps MultiCallback.onDismissed takes for types other than 3 and 4.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.media.MediaPlayer;

import app.dialog.ActionCallback;
import app.dialog.ErrorRetryListener;

// onConfirm checks call access again; onRetry stops the ringtone and closes the screen.
public final class RingingCallListener implements ErrorRetryListener, ActionCallback {
    public final RingingCallActivity activity;

    public RingingCallListener(RingingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.checkCallAccess();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRetry() {
        MediaPlayer ringtone = activity.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        activity.finish();
    }
}
