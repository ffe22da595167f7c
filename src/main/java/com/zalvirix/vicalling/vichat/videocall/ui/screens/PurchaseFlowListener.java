/*
 * Turns a Play Billing product-details reply into purchase screens for the payment activity, using
 * the billingClient stored on that activity.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Handles product details for the payment screen. Each returned product gets its own flow params
 * and its own launch through the activity's billing client.
 */
public final class PurchaseFlowListener implements ProductDetailsResponseListener {
    public final PaymentProcessActivity activity;

    public PurchaseFlowListener(PaymentProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult productDetailsResult, List<ProductDetails> skuDetailsList) {
        // Response code 0 is the library's OK code. Any other result is dropped with no launch and
        // no callback, and the product list is not read.
        if (productDetailsResult.getResponseCode() == 0) {
            // An empty list launches nothing. A list of two products calls launchBillingFlow
            // twice, with one product in each flow.
            Iterator skusIterator = skuDetailsList.iterator();
            while (skusIterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) skusIterator.next();
                BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                        .build();
                PaymentProcessActivity paymentProcessActivity = this.activity;
                paymentProcessActivity.billingClient.launchBillingFlow(paymentProcessActivity, billingFlowParams);
            }
        }
    }
}
