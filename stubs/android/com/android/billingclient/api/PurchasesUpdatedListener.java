package com.android.billingclient.api;

// Stand-in for Google Play Billing's PurchasesUpdatedListener, which is not served.

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
