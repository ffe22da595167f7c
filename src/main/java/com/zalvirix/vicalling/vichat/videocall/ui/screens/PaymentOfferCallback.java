/*
 * Receives the created payment order for the channel picked on PaymentProcessActivity and starts
 * the matching payment path. The body is stored in activity.payment. With response code 200, its
 * link type chooses between launching a UPI app, opening a web link, or querying Play Billing for
 * the plan's in-app product, whose details go to PurchaseFlowListener. The progress overlay is
 * hidden whatever the outcome, and the trigger is reported whenever a body arrives.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zalvirix.vicalling.vichat.videocall.model.Payment;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reporting.TriggerReporter;

public final class PaymentOfferCallback implements Callback {
    public final PaymentProcessActivity activity;
    /**
     * Index into activity.channels for the channel this order was created for.
     */
    public final int channelIndex;

    public PaymentOfferCallback(PaymentProcessActivity activity, int channelIndex) {
        this.activity = activity;
        this.channelIndex = channelIndex;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        activity.binding.relativeLayout.setVisibility(View.GONE);
        activity.showMessageDialog("Failed to get offers");
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A non-null body is kept on the activity even when its response code is not 200, in which
        // case nothing is launched.
        if (response.body() != null) {
            activity.payment = (Payment) response.body();
            if (activity.payment.getResponseCode() == 200 ) {
                String upiUrl;
                if (activity.payment.getLinkType().equalsIgnoreCase("upi")) {
                    // Routing uses the channel name, not the channel id sent with the order, and
                    // compares it without regard to case.
                    String channelId = activity.channels.get(channelIndex).getChannelName();
                    upiUrl = activity.payment.getPaymentLink();
                    // Each named channel targets one fixed package and shows a long toast when
                    // that package is missing, with no fallback to another app.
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
                            String uri = upiUrl.split(":")[1];
                            // The same scheme swap, here rebuilt with the upi prefix.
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
                        // The generic channel hands the raw link to launchUpiApp with no package,
                        // unlike the named channels; a channel name outside these five launches
                        // nothing.
                        activity.launchUpiApp(upiUrl);
                    }
                } else if (activity.payment.getLinkType().equalsIgnoreCase("web")) {
                    String url = activity.payment.getPaymentLink();
                    // Web links take the same launchUpiApp path as the generic UPI channel.
                    activity.launchUpiApp(url);
                } else if (activity.payment.getLinkType().equalsIgnoreCase("iap")) {
                    // For in-app purchases, the server's order id is kept in pendingUrl before the
                    // billing query starts.
                    activity.pendingUrl = ((Payment) response.body()).getOrderId();

                    // Builds a one-item in-app product list for the selected plan's SKU and queries
                    // its details; PurchaseFlowListener launches the purchase.
                    PaymentPlans.Plan activeSku = PaymentProcessActivity.selectedPlan;
                    List<String> skuList = new ArrayList<>();
                    skuList.add(activeSku.getSkuId());
                    List<QueryProductDetailsParams.Product> inappProductList = new ArrayList<>();

                    for (String skuId : skuList) {
                        inappProductList.add(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build());
                    }
                    QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                            .setProductList(inappProductList)
                            .build();
                    // The billing client must already be set on the activity. The query is
                    // asynchronous, so this method returns before any details arrive.
                    BillingClient billingClient = activity.billingClient;
                    PurchaseFlowListener productDetailsCallback = new PurchaseFlowListener(activity);
                    billingClient.queryProductDetailsAsync(queryParams, productDetailsCallback);
                } else {
                    // An unknown link type shows a dialog, and the trigger is still reported
                    // below.
                    activity.showMessageDialog("Something went wrong");
                }
            }
            TriggerReporter.report(((Payment) response.body()).getTrigger());
        } else {
            activity.showMessageDialog("Failed to get offers");
        }

        // Hiding the overlay last clears it after both the body and no-body paths; onFailure hides
        // it separately.
        activity.binding.relativeLayout.setVisibility(View.GONE);
    }
}
