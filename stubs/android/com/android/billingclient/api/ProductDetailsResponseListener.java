package com.android.billingclient.api;

// Stand-in for Google Play Billing's ProductDetailsResponseListener, which is not served.

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
