package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;

import billing.BillingClientCore;
import billing.BillingResult;
import billing.BillingResults;
import billing.BuyIntentTask;
import billing.FailureLogs;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.LegacyBuyIntentTask;
import billing.ProductDetails;
import billing.ProductDetailsListener;
import billing.ProductDetailsParams;
import billing.UpdateParamsBuilder;
import data.UpdateParams;
import params.ProductParamsBuilder;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles product details for the payment screen. Each returned product gets its own flow params
 * and its own launch through the activity's billing client. Input checks throw, but every failure
 * during launch is logged and delivered as a BillingResult instead.
 */
public final class PurchaseFlowListener implements ProductDetailsListener {
    public final PaymentProcessActivity activity;

    public PurchaseFlowListener(PaymentProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * Only response code 0 goes on; any other code does nothing. An empty list launches nothing,
     * and a list of two products makes two separate launch attempts.
     */
    public final void onProductDetailsResponse(BillingResult productDetailsResult, ArrayList skuDetailsList) {
        if (productDetailsResult.responseCode == 0) {
            Iterator skusIterator = skuDetailsList.iterator();
            while (skusIterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) skusIterator.next();
                ProductParamsBuilder paramsBuilder = new ProductParamsBuilder();
                paramsBuilder.productDetails = productDetails;
                // The offer token is read only when offer details exist. A subscription
                // (subscriptionOffers set) left without a token throws at the check below, before
                // any billing call.
                if (productDetails.getOfferDetails() != null) {
                    productDetails.getOfferDetails().getClass();
                    String offerToken = productDetails.getOfferDetails().offerToken;
                    if (offerToken != null) {
                        paramsBuilder.offerToken = offerToken;
                    }
                }
                if ((ProductDetails) paramsBuilder.productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (((ProductDetails) paramsBuilder.productDetails).subscriptionOffers != null && (String) paramsBuilder.offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                ProductDetailsParams productDetailsParams = new ProductDetailsParams(paramsBuilder);
                FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder();
                UpdateParamsBuilder updateParamsBuilder = new UpdateParamsBuilder();
                // optional is true, so the update check further down passes with no old purchase
                // token and no original transaction id.
                updateParamsBuilder.optional = true;
                flowParamsBuilder.updateParams = updateParamsBuilder;
                // Exactly one ProductDetailsParams is set, so hasProductParams is true and the
                // product-details branch runs.
                flowParamsBuilder.productParamsList = new ArrayList(Collections.singletonList(productDetailsParams));
                ArrayList skuDetailsList2 = (ArrayList) (Object) flowParamsBuilder.skuDetailsList;
                boolean hasSkuDetails = skuDetailsList2 != null && !skuDetailsList2.isEmpty();
                List productParamsList = (List) flowParamsBuilder.productParamsList;
                boolean hasProductParams = productParamsList != null && !productParamsList.isEmpty();
                if (!hasSkuDetails && !hasProductParams) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (hasSkuDetails && hasProductParams) {
                    throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                }
                if (hasSkuDetails) {
                    if (skuDetailsList2.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (skuDetailsList2.size() > 1) {
                        StringUtils.requireNonNull(skuDetailsList2.get(0));
                        throw null;
                    }
                } else {
                    ProductDetailsParams firstParams = (ProductDetailsParams) ((List) flowParamsBuilder.productParamsList).get(0);
                    for (int i = 0; i < ((List) flowParamsBuilder.productParamsList).size(); i++) {
                        ProductDetailsParams params = (ProductDetailsParams) ((List) flowParamsBuilder.productParamsList).get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Every product must share the first one's type; "play_pass_subs" is
                        // exempt. With a single item, this loop only checks for null.
                        if (i != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageNameFromParams = firstParams.productDetails.json.optString("packageName", "");
                    Iterator paramsListIterator = ((List) flowParamsBuilder.productParamsList).iterator();
                    while (paramsListIterator.hasNext()) {
                        ProductDetailsParams params = (ProductDetailsParams) paramsListIterator.next();
                        // Package names come from the JSON "packageName" field, with a missing
                        // field read as "". Products on either side of a "play_pass_subs"
                        // comparison skip this check.
                        if (!(firstParams.productDetails.productType.equals("play_pass_subs") || params.productDetails.productType.equals("play_pass_subs") || packageNameFromParams.equals(params.productDetails.json.optString("packageName", "")))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }
                FlowParams billingFlowParams = new FlowParams();
                if (hasSkuDetails) {
                    StringUtils.requireNonNull(skuDetailsList2.get(0));
                    throw null;
                }
                // hasPackageName is true only when the first product's JSON has a non-empty
                // "packageName". It then counts as an extra param and needs extraParamsSupported.
                billingFlowParams.hasPackageName = hasProductParams && !((ProductDetailsParams) ((List) flowParamsBuilder.productParamsList).get(0)).productDetails.json.optString("packageName", "").isEmpty();
                billingFlowParams.accountId = flowParamsBuilder.accountId;
                billingFlowParams.profileId = flowParamsBuilder.profileId;
                UpdateParamsBuilder subscriptionUpdateParams = (UpdateParamsBuilder) flowParamsBuilder.updateParams;
                // TextUtils.isEmpty(null) is true, so hasOldPurchase comes down to a non-empty
                // oldPurchaseToken.
                boolean hasOldPurchase = !(TextUtils.isEmpty((String) subscriptionUpdateParams.oldPurchaseToken) && TextUtils.isEmpty(null));
                boolean hasExternalTransaction = !TextUtils.isEmpty((String) subscriptionUpdateParams.originalTransactionId);
                // An old purchase and an original external transaction id cannot both be given.
                // When optional is false, one of them is required.
                if (hasOldPurchase && hasExternalTransaction) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (!(subscriptionUpdateParams.optional || hasOldPurchase || hasExternalTransaction)) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                UpdateParams updateParams = new UpdateParams();
                updateParams.oldPurchaseToken = (String) subscriptionUpdateParams.oldPurchaseToken;
                updateParams.prorationMode = subscriptionUpdateParams.prorationMode;
                updateParams.originalTransactionId = (String) subscriptionUpdateParams.originalTransactionId;
                billingFlowParams.updateParams = updateParams;
                billingFlowParams.skuDetailsList = skuDetailsList2 != null ? new ArrayList(skuDetailsList2) : new ArrayList();
                billingFlowParams.offerPersonalized = false;
                List productParamsList2 = (List) flowParamsBuilder.productParamsList;
                com.google.android.gms.internal.play_billing.f_2 immutableParams;
                // With no product list set, j_2.l is used in its place.
                if (productParamsList2 != null) {
                    immutableParams = com.google.android.gms.internal.play_billing.f_2.l(productParamsList2);
                } else {
                    com.google.android.gms.internal.play_billing.d_2 emptyListHolder = com.google.android.gms.internal.play_billing.f_2.i;
                    immutableParams = com.google.android.gms.internal.play_billing.j_2.l;
                }
                billingFlowParams.productParamsList = immutableParams;
                PaymentProcessActivity paymentProcessActivity = this.activity;
                BillingClientCore billingClient = paymentProcessActivity.billingClient;
                // With no purchases listener registered, the failure is only logged, and nothing
                // is delivered.
                if (billingClient.receiverHolder != null && billingClient.receiverHolder.listener != null) {
                    // A client that is not ready delivers serviceDisconnected and launches
                    // nothing.
                    if (!billingClient.isReady()) {
                        BillingResult result = BillingResults.serviceDisconnected;
                        billingClient.logFailure(FailureLogs.of(2, 2, result));
                        billingClient.deliverResult(result);
                    } else {
                        ArrayList skusToQuerySkuDetailsList = new ArrayList();
                        skusToQuerySkuDetailsList.addAll(billingFlowParams.skuDetailsList);
                        com.google.android.gms.internal.play_billing.f_2 productParams = billingFlowParams.productParamsList;
                        Iterator skusIterator2 = skusToQuerySkuDetailsList.iterator();
                        StringUtils.requireNonNull(skusIterator2.hasNext() ? skusIterator2.next() : null);
                        Iterator productParamsIterator = productParams.iterator();
                        ProductDetailsParams firstProductParams = (ProductDetailsParams) (productParamsIterator.hasNext() ? productParamsIterator.next() : null);
                        ProductDetails firstProduct = firstProductParams.productDetails;
                        String productId = firstProduct.productId;
                        String productType = firstProduct.productType;
                        // Capabilities are checked in order: subscriptions, extra params,
                        // multi-item, product details. The first unmet one is logged and
                        // delivered, and nothing launches.
                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult result = BillingResults.subscriptionsNotSupported;
                            billingClient.logFailure(FailureLogs.of(9, 2, result));
                            billingClient.deliverResult(result);
                        } else if ((billingFlowParams.accountId != null || billingFlowParams.profileId != null || (String) billingFlowParams.updateParams.originalTransactionId != null || billingFlowParams.updateParams.prorationMode != 0 || billingFlowParams.hasPackageName || billingFlowParams.offerPersonalized) && !billingClient.extraParamsSupported) {
                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            BillingResult result = BillingResults.extraParamsNotSupported;
                            billingClient.logFailure(FailureLogs.of(18, 2, result));
                            billingClient.deliverResult(result);
                        } else if (skusToQuerySkuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            BillingResult result = BillingResults.multiItemNotSupported;
                            billingClient.logFailure(FailureLogs.of(19, 2, result));
                            billingClient.deliverResult(result);
                        } else if (productParams.isEmpty() || billingClient.productDetailsSupported) {
                            Future future;
                            int requestCode;
                            // Only this branch builds the option bundle. The legacy task gets just
                            // the product id and type, so the bundle settings are not sent.
                            if (billingClient.extraParamsSupported) {
                                boolean pendingPurchasesSupported = billingClient.pendingPurchasesSupported;
                                boolean subscriptionPendingSupported = billingClient.subscriptionPendingSupported;
                                boolean enablePurchases = billingClient.pendingPurchasesSettings.enablePurchases;
                                boolean enableSubscriptions = billingClient.pendingPurchasesSettings.enableSubscriptions;
                                boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                // Keys are added only for non-empty or non-default values, so a
                                // missing key means the default.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                                int prorationMode = billingFlowParams.updateParams.prorationMode;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                    bundle.putString("accountId", billingFlowParams.accountId);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.profileId)) {
                                    bundle.putString("obfuscatedProfileId", billingFlowParams.profileId);
                                }
                                if (billingFlowParams.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) billingFlowParams.updateParams.oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) billingFlowParams.updateParams.oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) billingFlowParams.updateParams.originalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String) billingFlowParams.updateParams.originalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Each pending-purchase flag needs both client support and the
                                // matching setting turned on.
                                if (pendingPurchasesSupported && enablePurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (subscriptionPendingSupported && enableSubscriptions) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skusToQuerySkuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skusToQuerySkuDetailsList.iterator();
                                    if (skuIterator.hasNext()) {
                                        StringUtils.requireNonNull(skuIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skusToQuerySkuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skusToQuerySkuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skusToQuerySkuDetailsList.size() - 1);
                                        if (1 < skusToQuerySkuDetailsList.size()) {
                                            StringUtils.requireNonNull(skusToQuerySkuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Each product adds its offer token, even a null one. It also
                                    // adds a detailsToken and serializedDocId when those are
                                    // non-empty. Products after the first go into additionalSkus
                                    // and additionalSkuTypes. Example: products A, B give
                                    // additionalSkus [B] and offer tokens [tokenA, tokenB].
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int i = 0; i < productParams.size(); i++) {
                                        ProductDetailsParams params = (ProductDetailsParams) productParams.get(i);
                                        ProductDetails details = params.productDetails;
                                        if (!details.detailsToken.isEmpty()) {
                                            skuDetailsTokens.add(details.detailsToken);
                                        }
                                        offerTokens.add(params.offerToken);
                                        if (!TextUtils.isEmpty(details.serializedDocId)) {
                                            serializedDocIds.add(details.serializedDocId);
                                        }
                                        if (i > 0) {
                                            additionalSkus.add(((ProductDetailsParams) productParams.get(i)).productDetails.productId);
                                            additionalSkuTypes.add(((ProductDetailsParams) productParams.get(i)).productDetails.productType);
                                        }
                                    }
                                    // This key is always set on the product-details path, so every
                                    // such purchase needs offerTokensSupported at the check below.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported) {
                                    BillingResult result = BillingResults.offerTokensNotSupported;
                                    billingClient.logFailure(FailureLogs.of(21, 2, result));
                                    billingClient.deliverResult(result);
                                    // Moves on to the next product without launching this one.
                                    continue;
                                }
                                boolean hasSkuPackageName;
                                if (!TextUtils.isEmpty(firstProductParams.productDetails.json.optString("packageName", ""))) {
                                    bundle.putString("skuPackageName", firstProductParams.productDetails.json.optString("packageName", ""));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The proxy package comes from the activity's launch intent extra
                                // "PROXY_PACKAGE". When that package is not installed, its version
                                // is sent as "package not found".
                                Intent intent = paymentProcessActivity.getIntent();
                                if (intent == null) {
                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Version choice: 17 when product details are supported and params
                                // exist. Otherwise 15 when package names are supported and
                                // skuPackageName was set, then 9 when pending purchases are
                                // supported, else 6.
                                int apiVersion = billingClient.productDetailsSupported && !productParams.isEmpty() ? 17 : billingClient.packageNameSupported && hasSkuPackageName ? 15 : billingClient.pendingPurchasesSupported ? 9 : 6;
                                BuyIntentTask buyIntentTask = new BuyIntentTask(billingClient, apiVersion, productId, productType, billingFlowParams, bundle);
                                Handler handler = billingClient.handler;
                                // The task is scheduled with 5000 ms, and future.get below also
                                // waits up to 5000 ms.
                                future = billingClient.execute(buyIntentTask, 5000L, null, handler);
                                // requestCode is passed to FailureLogs.of on a non-zero response;
                                // it becomes 23 when a bundle came back.
                                requestCode = 78;
                            } else {
                                future = billingClient.execute(new LegacyBuyIntentTask(billingClient, productId, productType, 1), 5000L, null, billingClient.handler);
                                requestCode = 80;
                            }
                            try {
                                // A null future means the task was not scheduled, and it is
                                // reported as serviceDisconnected.
                                if (future == null) {
                                    BillingResult result = BillingResults.serviceDisconnected;
                                    billingClient.logFailure(FailureLogs.of(25, 2, result));
                                    billingClient.deliverResult(result);
                                    continue;
                                }
                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = com.google.android.gms.internal.play_billing.s_2.a(buyIntentBundle, "BillingClient");
                                String debugMessage = com.google.android.gms.internal.play_billing.s_2.c(buyIntentBundle, "BillingClient");
                                // A non-zero code from the returned bundle is delivered together
                                // with its debug message, and the purchase UI is not started.
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult result = BillingResults.create(responseCode, debugMessage);
                                    if (buyIntentBundle != null) {
                                        requestCode = 23;
                                    }
                                    billingClient.logFailure(FailureLogs.of(requestCode, 2, result));
                                    billingClient.deliverResult(result);
                                    continue;
                                }
                                // ProxyBillingActivity gets the PendingIntent under "BUY_INTENT"
                                // and starts the purchase UI from it.
                                Intent intent = new Intent(paymentProcessActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                paymentProcessActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                BillingResult result = BillingResults.timeout;
                                billingClient.logFailure(FailureLogs.of(4, 2, result));
                                billingClient.deliverResult(result);
                                continue;
                            } catch (Exception e) {
                                com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                BillingResult result = BillingResults.serviceDisconnected;
                                billingClient.logFailure(FailureLogs.of(5, 2, result));
                                billingClient.deliverResult(result);
                                continue;
                            }
                            BillingResult okResult = BillingResults.ok;
                        } else {
                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            BillingResult result = BillingResults.productDetailsNotSupported;
                            billingClient.logFailure(FailureLogs.of(20, 2, result));
                            billingClient.deliverResult(result);
                        }
                    }
                } else {
                    billingClient.logFailure(FailureLogs.of(12, 2, BillingResults.listenerMissing));
                }
            }
        }
    }
}
