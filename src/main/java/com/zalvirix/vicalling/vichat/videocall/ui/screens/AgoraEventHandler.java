/*
 * Receives RTC engine callbacks and applies them to the call activity. A successful channel join
 * sets the activity's inChannel flag. When a remote user joins, any pending no-answer timer is
 * cancelled and three tasks are queued on the UI thread, in order: one shows the call views, one
 * starts the balance countdown, and a RemoteUserTask handles that uid. When the remote user goes
 * offline, the balance timer is cancelled and an ActivityLogTask is queued.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import io.agora.rtc2.IRtcEngineEventHandler;

import tasks.RemoteUserTask;

// Tracks the local channel join, starts the call timer when the remote user
// joins, and cancels it when they go offline. Operates on the DoVideoCallActivity instance.
public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final DoVideoCallActivity activity;

    public AgoraEventHandler(DoVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int err) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        activity.inChannel = true;
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        if (activity.noAnswerTimer != null) {
            activity.noAnswerTimer.cancel();
        }
        // Both CallTimerTask instances run in the order they are handed over, so the call views
        // become visible before the countdown timer is created.
        activity.runOnUiThread(new CallTimerTask(this, 0));

        activity.runOnUiThread(new CallTimerTask(this, 1));
        activity.runOnUiThread(new RemoteUserTask(uid, 2, this));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        if (activity.balanceTimer != null) {
            activity.balanceTimer.cancel();
        }
        activity.runOnUiThread(new tasks.ActivityLogTask(16, this));
    }
}
