/*
 * Retry button for a payment. It looks up the channel saved in retryCount; a USD channel verifies
 * the last purchase again, and any other currency creates a new order.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

public final class PaymentProcessClickListener implements View.OnClickListener {
    public final PaymentProcessActivity activity;

    public PaymentProcessClickListener(PaymentProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.channels.get(activity.retryCount).getCurrency().equalsIgnoreCase("USD")) {
            activity.verifyPurchase(activity.lastPurchase);
        } else {
            activity.createPaymentOrder();
        }
    }
}
