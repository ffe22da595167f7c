package com.android.billingclient.api;

// Stand-in for Google Play Billing's ProductDetails, which is not served: the product's id and
// type, which the app hands back unread in BillingFlowParams.

public final class ProductDetails {
    final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
