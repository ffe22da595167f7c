package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.CountDownTimer;

import io.socket.client.Socket;
import app.videocall.base.TaskHolder;

// Ticks once per second, updating the on-screen clock. For paid calls it sends a
// continue-call check every minute and ends the call when it may not go on; the
// call also ends when the timer runs out.
// Reads/writes the DoVideoCallActivity instance via the owning CallTimerTask.
public final class CallCountdownTimer extends CountDownTimer {
    public final CallTimerTask task;

    public CallCountdownTimer(CallTimerTask task, long millisInFuture) {
        super(millisInFuture, 1000);
        this.task = task;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DoVideoCallActivity activity = task.owner.activity;
        // Counts elapsed ticks rather than remaining time. For example, 125 displays as 02:05.
        int elapsed = activity.elapsedSeconds + 1;
        activity.elapsedSeconds = elapsed;
        String formatted = String.format("%02d:%02d", elapsed / 60, elapsed % 60);
        task.owner.activity.binding.timerText.setText(formatted);
        if (!task.owner.activity.makeCall.getCallData().isFreeCall()) {
            // At second 55 of each minute a continue check is sent. A wallet below the per-minute
            // rate clears continueCall before the minute ends.
            if (task.owner.activity.elapsedSeconds % 60 == 55) {
                ((Socket) TaskHolder.getInstance(task.owner.activity).target).emit("checkContinueCall", task.owner.activity.makeCall.getCallData().getCallLogId(), Boolean.FALSE);
                int rate = task.owner.activity.makeCall.getUserProfile().getRates().getCallRate();
                if (app.videocall.base.SavedSession.getUser(task.owner.activity).getWallet() < rate) {
                    task.owner.activity.continueCall = false;
                }
            }
            // At each full minute a set continueCall is consumed and a confirming check is sent.
            // An unset flag ends the call, so the flag must be set again every minute.
            if (task.owner.activity.elapsedSeconds % 60 == 0) {
                if (task.owner.activity.continueCall) {
                    task.owner.activity.continueCall = false;
                    ((Socket) TaskHolder.getInstance(task.owner.activity).target).emit("checkContinueCall", task.owner.activity.makeCall.getCallData().getCallLogId(), Boolean.TRUE);
                } else {
                    DoVideoCallActivity.endCall(task.owner.activity);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        DoVideoCallActivity.endCall(task.owner.activity);
    }
}
