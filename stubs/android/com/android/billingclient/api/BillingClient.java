package com.android.billingclient.api;

// Stand-in for Google Play Billing's BillingClient, which is not served. It answers unpaid: the
// setup reports BILLING_UNAVAILABLE (3), product queries SERVICE_DISCONNECTED (-1) with no
// products, and no purchase is ever reported. Only a test's own call to armTestPurchase makes one
// purchase succeed.

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
    }

    /** The product the next purchase is for, and its token; null when no test armed one. */
    private static String testProductId;
    private static String testPurchaseToken;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test hook: lets one purchase of productId succeed with purchaseToken, for clients that
     * connect after this call. A null productId disarms it. The purchase disarms it too.
     */
    public static void armTestPurchase(String productId, String purchaseToken) {
        testProductId = productId;
        testPurchaseToken = purchaseToken;
    }

    /**
     * The context is not kept, unlike the library's builder.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * No service is bound, and onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = testProductId != null;
        BillingResult result = new BillingResult(ready ? 0 : 3);
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(-1),
                    new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (product.productId.equals(testProductId)) {
                found.add(new ProductDetails(product.productId, product.productType));
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0), found));
    }

    /**
     * No purchase screen opens: an armed purchase goes straight to the listener and OK is returned
     * at once, with the activity used only for its package name.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        if (!ready || !details.productId.equals(testProductId)) {
            return new BillingResult(-1);
        }
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA.TEST-" + System.currentTimeMillis());
            json.put("packageName", activity.getPackageName());
            json.put("productId", details.productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", testPurchaseToken);
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            testProductId = null;
            testPurchaseToken = null;
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(0),
                    Collections.singletonList(purchase)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new BillingResult(0);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Nothing is checked here, while the library's build() throws when no purchases listener
         * was set or pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
