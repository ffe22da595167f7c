package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.model.Payment;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingStatus;
import billing.BillingStatuses;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.ProductQueryTask;
import params.ApiCallback;
import products.ProductBuilder;
import reporting.TriggerReporter;
import runnables.DispatchRunnable;

/**
 * Handles the create-order response. channelIndex is the channel chosen when the order was made.
 */
public final class PaymentOfferCallback implements Callback {
    public final PaymentProcessActivity activity;
    public final int channelIndex;

    public PaymentOfferCallback(PaymentProcessActivity activity, int channelIndex) {
        this.activity = activity;
        this.channelIndex = channelIndex;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.showMessageDialog("Failed to get offers");
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() != null) {
            // Stored before the code check, so payment holds the latest body even when its
            // responseCode is not 200.
            activity.payment = (Payment) response.body();
            // A non-200 code skips every branch and shows no message. Only the trigger report and
            // hiding the loader follow.
            if (activity.payment.getResponseCode() == 200 ) {
                String upiUrl;
                if (activity.payment.getLinkType().equalsIgnoreCase("upi")) {
                    // The channel name, matched ignoring case, picks the app. An unknown name does
                    // nothing.
                    String channelId = activity.channels.get(channelIndex).getChannelName();
                    upiUrl = activity.payment.getPaymentLink();
                    if (channelId.equalsIgnoreCase("gpay")) {
                        if (activity.isPackageInstalled("com.google.android.apps.nbu.paisa.user")) {
                            activity.launchUpiAppWithPackage("com.google.android.apps.nbu.paisa.user", upiUrl);
                        } else {
                            Toast.makeText(activity,
                                    "Google Pay is not installed on this device.", Toast.LENGTH_LONG).show();
                        }
                    } else if (channelId.equalsIgnoreCase("paytm")) {
                        if (activity.isPackageInstalled("net.one97.paytm")) {
                            String uri = upiUrl.split(":")[1];
                            activity.launchUpiAppWithPackage("net.one97.paytm", "paytmmp:" + uri);
                        } else {
                            Toast.makeText(activity,
                                    "Paytm is not installed on this device.", Toast.LENGTH_LONG).show();
                        }
                    } else if (channelId.equalsIgnoreCase("phonepe")) {
                        if (activity.isPackageInstalled("com.phonepe.app")) {
                            // Same split as above, rebuilt under the upi: scheme.
                            String uri = upiUrl.split(":")[1];
                            activity.launchUpiAppWithPackage("com.phonepe.app", "upi:" + uri);
                        } else {
                            Toast.makeText(activity,
                                    "PhonePe is not installed on this device.", Toast.LENGTH_LONG).show();
                        }
                    } else if (channelId.equalsIgnoreCase("bhim")) {
                        if (activity.isPackageInstalled("in.org.npci.upiapp")) {
                            activity.launchUpiAppWithPackage("in.org.npci.upiapp", upiUrl);
                        } else {
                            Toast.makeText(activity,
                                    "Bhim UPI is not installed on this device.", Toast.LENGTH_LONG).show();
                        }
                    } else if (channelId.equalsIgnoreCase("otherupi")) {
                        // The generic UPI option names no package and launches the link without
                        // one.
                        activity.launchUpiApp(upiUrl);
                    }
                } else if (activity.payment.getLinkType().equalsIgnoreCase("web")) {
                    String url = activity.payment.getPaymentLink();
                } else if (activity.payment.getLinkType().equalsIgnoreCase("iap")) {
                    // pendingUrl holds the order id, not a link.
                    activity.pendingUrl = ((Payment) response.body()).getOrderId();

                    // Builds a one-item in-app product list for the selected plan's SKU. A null
                    // id, an empty list or mixed product types throw IllegalArgumentException.
                    PaymentPlans.Plan activeSku = PaymentProcessActivity.selectedPlan;
                    List<String> skuList = new ArrayList<>();
                    skuList.add(activeSku.getSkuId());
                    List<ProductEntry> inappProductList = new ArrayList<>();

                    for (String skuId : skuList) {
                        ProductBuilder productBuilder = new ProductBuilder();
                        productBuilder.productId = skuId;
                        productBuilder.productType = "inapp";
                        if (productBuilder.productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        inappProductList.add(new ProductEntry(productBuilder));
                    }
                    ApiCallback paramsBuilder = new ApiCallback(0);
                    if (inappProductList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet<String> productIdSet = new HashSet<>();
                    for (ProductEntry productInfo : inappProductList) {
                        // The set collects product types and leaves play_pass_subs out. With a
                        // single inapp entry, its size is always 1.
                        if (!"play_pass_subs".equals(productInfo.productType)) {
                            productIdSet.add(productInfo.productType);
                        }
                    }
                    if (productIdSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.productList = com.google.android.gms.internal.play_billing.f_2.l(inappProductList);

                    ProductQuery queryParams = new ProductQuery(paramsBuilder);
                    BillingConnection billingClient = activity.billingClient;
                    BillingQueryCallback productDetailsCallback = new BillingQueryCallback(activity);

                    // Each failure path logs an event and still calls the callback with an empty
                    // list, so the callback always gets a result.
                    if (!billingClient.isReady()) {
                        BillingStatus billingResult = BillingStatuses.disconnected;
                        billingClient.logEvent(BillingEvents.create(2, 7, billingResult));
                        productDetailsCallback.onProductDetailsResponse(billingResult, new ArrayList<>());
                    } else if (!billingClient.productDetailsSupported) {
                        com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Querying product details is not supported.");
                        BillingStatus billingResult = BillingStatuses.unsupported;
                        billingClient.logEvent(BillingEvents.create(20, 7, billingResult));
                        productDetailsCallback.onProductDetailsResponse(billingResult, new ArrayList<>());
                    } else {
                        // The timeout is 30000 ms, which is 30 seconds. Results go to the current
                        // thread's looper when it has one, and otherwise to the client's main
                        // handler.
                        if (billingClient.runAsync(new ProductQueryTask(billingClient, queryParams, productDetailsCallback, 0), 30000L,
                                new DispatchRunnable(billingClient, productDetailsCallback, 14),
                                Looper.myLooper() == null ? billingClient.mainHandler : new Handler(Looper.myLooper())) == null) {
                            // When runAsync returns null, connection state 0 or 3 is reported as
                            // disconnected and any other state as timed out.
                            BillingStatus billingResult = billingClient.connectionState == 0 || billingClient.connectionState == 3 ? BillingStatuses.disconnected : BillingStatuses.timedOut;
                            billingClient.logEvent(BillingEvents.create(25, 7, billingResult));
                            productDetailsCallback.onProductDetailsResponse(billingResult, new ArrayList<>());
                        }
                    }
                } else {
                    activity.showMessageDialog("Something went wrong");
                }
            }
            // Reported for any non-null body, including non-200 codes.
            TriggerReporter.report(((Payment) response.body()).getTrigger());
        } else {
            activity.showMessageDialog("Failed to get offers");
        }

        // Hides the loader on every response path, including an empty body.
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
