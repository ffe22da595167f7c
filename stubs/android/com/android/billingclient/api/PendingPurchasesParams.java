package com.android.billingclient.api;

// Stand-in for Google Play Billing's PendingPurchasesParams, which is not served. The stand-in
// client reports no pending purchases, so the params carry nothing.

public final class PendingPurchasesParams {

    PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        Builder() {
        }

        /**
         * The setting is not kept, unlike the library.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
