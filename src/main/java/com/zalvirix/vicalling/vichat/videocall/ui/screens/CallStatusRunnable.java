/*
 * Runs one of three UI actions for the ringing-call screen, picked by the actionId fixed at
 * construction, so one Runnable type can be posted for several events.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.widget.Toast;

import app.dialog.UpiPaymentDialog;

/**
 * actionId 0 shows a disconnect toast. 1 opens UpiPaymentDialog with 2, and any other value opens
 * it with 1; both pass the activity's dismissListener.
 */
public final class CallStatusRunnable implements Runnable {
    public final int actionId;
    public final RingingCallActivity activity;

    public CallStatusRunnable(RingingCallActivity ringingCallActivity, int actionId) {
        this.actionId = actionId;
        this.activity = ringingCallActivity;
    }

    @Override
    public final void run() {
        // Values other than 0 and 1 all fall to the default branch, so a caller passing 5 gets the
        // same dialog as one passing 2.
        switch (this.actionId) {
            case 0:
                Toast.makeText(this.activity, "Call Disconnected", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                new UpiPaymentDialog(this.activity, 2, this.activity.dismissListener).show();
                return;
            default:
                new UpiPaymentDialog(this.activity, 1, this.activity.dismissListener).show();
                return;
        }
    }
}
