/*
 * Runs a payment screen: it lists the plan's channels, and the button hands off to
 * PaymentProcessClickListener. UPI intents return through upiLauncher, and Play Billing results
 * arrive in onPurchasesUpdated. createPaymentOrder posts the current payment's order ID and
 * purchase type name to checkOrderStatus. verifyPurchase posts a Play purchase token, with
 * pendingUrl as the order ID, to verifyPurchase. Both make relativeLayout visible before sending
 * and hand replies to callbacks that hold this activity. Each network step first passes
 * checkNetwork(false), and the billing client is connected once in onCreate.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.Payment;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.databinding.PaymentStatusBaseBinding;
import profile.adapters.ChannelAdapter;
import app.videocall.base.BaseActivity;

import retrofit2.Call;

import api.ApiClient;
import api.ApiService;

import payment.PurchaseTypeHelper;
import results.ResultCallback;

/**
 * Shows the channels of the static selectedPlan, creates payment orders, opens UPI apps and
 * receives purchase updates through onPurchasesUpdated. selectedPlan and purchaseType are static
 * and must be set before this activity starts, because onCreate reads selectedPlan.getChannels()
 * at once.
 */
public class PaymentProcessActivity extends BaseActivity implements PurchasesUpdatedListener {
    public static PaymentPlans.Plan selectedPlan;
    /**
     * Turned into a name by PurchaseTypeHelper when an order status is checked.
     */
    public static int purchaseType;
    public PaymentStatusBaseBinding binding;
    public ActivityResultLauncher<Intent> upiLauncher;
    public ArrayList<PaymentPlans.Channel> channels = null;
    public Call orderCall;
    /**
     * Starts null; createPaymentOrder reads payment.getOrderId(), so payment must be assigned
     * before that call.
     */
    public Payment payment = null;
    /**
     * Holds the purchase seen last in the latest successful update; when one update carries
     * several purchases, only the final one stays here.
     */
    public Purchase lastPurchase = null;
    /**
     * Read by verifyPurchase as the orderID value, so whatever it holds when a purchase arrives is
     * what the server receives.
     */
    public String pendingUrl;
    public BillingClient billingClient;
    public int retryCount = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Lay the content out edge to edge behind the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = (PaymentStatusBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_payment);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.imageView.setOnClickListener(view -> {
            finish();
        });
        // Copies the plan's channels into a new list, so the adapter works on its own list rather
        // than the plan's.
        channels = new ArrayList<>(selectedPlan.getChannels());
        final ChannelAdapter profileInitialAdapter = new ChannelAdapter(this, channels, new MultiPurposeHandler(0,this));
        binding.recyclerView.setAdapter(profileInitialAdapter);
        // Registered during onCreate, because the Activity Result API requires registration before
        // the activity is started; UPI results come back to ResultCallback.
        upiLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(4,this)
        );
        binding.button.setOnClickListener(new PaymentProcessClickListener(this));
        // Build the billing client with pending purchases enabled
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connect to the Play Store billing service
        billingClient.startConnection(new BillingServiceListener(this));
        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this,true,9));
        // Logging runs on its own thread, and any exception from creating or starting it is
        // swallowed so the screen still opens.
        try{
            new Thread(new tasks.ActivityLogTask(19, this)).start();
        }catch (Exception e){}
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancels a request still held in orderCall and drops the reference, so it does not keep
        // running for a screen that is gone.
        if (orderCall != null && !orderCall.isCanceled()) {
            orderCall.cancel();
            orderCall = null;
        }
    }
    public final void createPaymentOrder(){
        // With no network the method returns before showing anything or sending a request.
        if (!checkNetwork(false)) {
            return;
        }
        binding.relativeLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        // Starts from the shared request fields, then adds the order ID and the purchase type
        // name; Gson turns the map into the JSON body.
        HashMap<String, Object> params = buildRequestParams();
        params.put("orderID", payment.getOrderId());
        params.put("purchaseType", PurchaseTypeHelper.getPurchaseTypeName(purchaseType));
        String paramData = new Gson().toJson(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), paramData);

        Call call = apiService.checkOrderStatus(body);
        call.enqueue(new AppCallbackHandler(this));
    }
    /**
     * Any exception while parsing or launching, such as no app handling the URI, is reported with
     * a dialog instead of crashing.
     */
    public final void launchUpiApp(String upiUri) {
        try {
            Uri uri = Uri.parse(upiUri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            upiLauncher.launch(intent);
        } catch (Exception e) {
            showMessageDialog("No UPI app found.");
        }
    }

    public final void launchUpiAppWithPackage(String pkg, String upiUri) {
        Uri uri = Uri.parse(upiUri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(pkg);
        // resolveActivity returns null when the named package has no activity for this URI, for
        // example when that app is not installed; the URI is then launched without a package so
        // any UPI app can take it.
        if (intent.resolveActivity(getPackageManager()) != null) {
            upiLauncher.launch(intent);
        } else {
            // fallback to generic launch
            launchUpiApp(upiUri);
        }
    }
    public final void verifyPurchase(Purchase purchase) {
        if (!checkNetwork(false)) {
            return;
        }
        String purchaseToken = purchase.getPurchaseToken();
        String packageName = purchase.getPackageName();
        // Only the first product ID is sent, so a purchase of several products reports just one.
        String productId = purchase.getProducts().get(0);
        binding.relativeLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        HashMap<String, Object> params = buildRequestParams();
        params.put("orderID", pendingUrl);
        params.put("purchase_token", purchaseToken);
        params.put("package_name", packageName);
        params.put("product_id", productId);
        String paramData = new Gson().toJson(params);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), paramData);
        Call call = apiService.verifyPurchase(body);
        call.enqueue(new MultiCallback(6,this));
    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 is BillingResponseCode.OK; cancelled or failed updates, and a null list, are
        // ignored. Each purchase in a successful update is verified in turn, and each starts its
        // own request.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                lastPurchase = purchase;
                verifyPurchase(purchase);
            }
        }
    }
}
