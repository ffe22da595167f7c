package com.android.billingclient.api;

// Stand-in for Google Play Billing's BillingClientStateListener, which is not served.

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
