/*
 * Tracks a call's elapsed seconds on the display screen and, for paid calls, decides minute by
 * minute whether the call may go on, using the activity's elapsedSeconds and continueCall fields.
 * When the countdown runs out, the call ends through endCall(true).
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.CountDownTimer;

import app.videocall.base.TaskHolder;
import io.socket.client.Socket;
import androidx.core.text.HtmlCompat;

public final class CallTimer extends CountDownTimer {
    public final DisplayActivity activity;

    /**
     * millisInFuture caps the call length, and ticks come every 1000 ms, so each tick counts as
     * one second.
     */
    public CallTimer(DisplayActivity displayActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = displayActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.endCall(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.elapsedSeconds++;
        // The counter goes up before formatting, so the first tick shows 00:01, and at 125 seconds
        // the text reads 02:05.
        String format = String.format("%02d:%02d", this.activity.elapsedSeconds / 60, this.activity.elapsedSeconds % 60);
        this.activity.binding.durationText.setText(format);
        this.activity.binding.freeCallText.setText(HtmlCompat.fromHtml("You are using a free call.", HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (!this.activity.makeCall.getCallData().isFreeCall()) {
            // Five seconds before each paid minute ends, check whether the wallet covers the next one
            if (this.activity.elapsedSeconds % 60 == 55) {
                ((Socket) TaskHolder.getInstance(this.activity).target).emit("checkContinueCall", this.activity.makeCall.getCallData().getCallLogId(), Boolean.FALSE);
                int callRate = this.activity.makeCall.getUserProfile().getRates().getCallRate();
                if (app.videocall.base.SavedSession.getUser(this.activity).getWallet().intValue() < callRate) {
                    this.activity.continueCall = false;
                }
            }
            // A new minute starts only if continueCall is true at this point. Clearing it
            // afterwards means it must be set true again before the next boundary, or the call
            // ends at the following one. For example, at 120 seconds with the flag false, endCall
            // runs and no event is sent.
            if (this.activity.elapsedSeconds % 60 == 0) {
                if (!this.activity.continueCall) {
                    this.activity.endCall(true);
                    return;
                }
                this.activity.continueCall = false;
                ((Socket) TaskHolder.getInstance(this.activity).target).emit("checkContinueCall", this.activity.makeCall.getCallData().getCallLogId(), Boolean.TRUE);
            }
        }
    }
}
