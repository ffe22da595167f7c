/*
 * Holds the payment screen for its billing client's connection callbacks. Both callbacks are
 * empty, so neither a finished setup nor a dropped connection changes anything on screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connection listener of the payment screen's billing client. Neither the setup result nor a
 * disconnect is acted on; a purchase is only started after an iap order, through the product
 * query.
 */
public final class BillingServiceListener implements BillingClientStateListener {
    public final PaymentProcessActivity activity;

    public BillingServiceListener(PaymentProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
