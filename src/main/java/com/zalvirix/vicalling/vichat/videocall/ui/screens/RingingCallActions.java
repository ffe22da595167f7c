/*
 * Acts on a confirmation dialog for the ringing-call screen. The actionId chosen when it is built
 * decides whether declining is reported over the shared socket before the screen closes.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.media.MediaPlayer;

import app.videocall.base.TaskHolder;
import app.dialog.ConfirmListener;
import app.dialog.EndCallListener;
import io.socket.client.Socket;

/**
 * onCancel does nothing. onConfirm with actionId 0 stops the ringtone if present and closes. Any
 * other value first emits "userCallReject", then stops the ringtone and closes.
 */
public final class RingingCallActions implements ConfirmListener, EndCallListener {
    public final int actionId;
    public final RingingCallActivity activity;

    public RingingCallActions(RingingCallActivity ringingCallActivity, int actionId) {
        this.actionId = actionId;
        this.activity = ringingCallActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        switch (this.actionId) {
            case 0:
                // Case 0 sends nothing over the socket; it only silences the ringtone and closes
                // the screen.
                MediaPlayer mediaPlayer = this.activity.ringtone;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                this.activity.finish();
                return;
            default:
                ((Socket) TaskHolder.getInstance(this.activity).target).emit("userCallReject");
                this.activity.ringtone.stop();
                this.activity.finish();
                return;
        }
    }
}
