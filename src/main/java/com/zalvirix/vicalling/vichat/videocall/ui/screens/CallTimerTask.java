package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

// Run on the UI thread when the remote user joins: mode 0 hides the call-status
// view and shows the call views, any other mode starts the call countdown timer.
public final class CallTimerTask implements Runnable {
    public final int mode;
    public final AgoraEventHandler owner;

    public CallTimerTask(AgoraEventHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                owner.activity.binding.callStatusView.setVisibility(View.GONE);
                owner.activity.binding.remoteContainer.setVisibility(View.VISIBLE);
                owner.activity.binding.localVideoContainer.setVisibility(View.VISIBLE);
                break;
            default:
                // Seconds become milliseconds. For example, 120 allowed seconds gives 120000 ms.
                // The long literal keeps large values from overflowing int.
                owner.activity.balanceTimer = new CallCountdownTimer(this,
                        owner.activity.allowedSeconds * 1000L);
                owner.activity.balanceTimer.start();
                break;
        }
    }
}
