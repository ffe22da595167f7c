package com.android.billingclient.api;

// Stand-in for Google Play Billing's BillingResult, which is not served: a response code
// (0 OK, 3 BILLING_UNAVAILABLE, -1 SERVICE_DISCONNECTED).

public final class BillingResult {
    private final int responseCode;

    /**
     * Unlike the library's, it carries no debug message.
     */
    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
