package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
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

import s3.ApiClient;
import s3.ApiService;

import j3.PurchaseTypeHelper;

/**
 * Shows the channels of the static selectedPlan, creates payment orders, opens UPI apps and
 * receives purchase updates through z. selectedPlan and purchaseType are static and must be set
 * before this activity starts, because onCreate reads selectedPlan.getChannels() at once.
 */
public class PaymentProcessActivity extends BaseActivity implements r2.m_2 {
    public static PaymentPlans.Plan selectedPlan;
    public static int purchaseType;
    public PaymentStatusBaseBinding binding;
    public androidx.activity.result.d_2 upiLauncher;
    public ArrayList channels = null;
    public Call orderCall;
    public Payment payment = null;
    public Purchase lastPurchase = null;
    public String pendingUrl;
    public r2.b_2 billingClient;
    public int retryCount = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Lay the content out edge to edge behind the system bars
        int defaultScrim = androidx.activity.p_2.a;
        za.l_2 detectDarkMode = androidx.activity.g0_2.h;
        androidx.activity.h0_2 statusBarStyle = new androidx.activity.h0_2(0, 0, detectDarkMode);
        int lightScrim = androidx.activity.p_2.a;
        int darkScrim = androidx.activity.p_2.b;
        androidx.activity.h0_2 navigationBarStyle = new androidx.activity.h0_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources statusResources = decorView.getResources();
        // Dark mode is read separately for the status bar and the navigation bar, though both use
        // the same decor view resources.
        boolean statusBarDark = (Boolean) detectDarkMode.b(statusResources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.b(navigationResources);
        // The edge-to-edge variant is picked by API level, with 29 as the boundary.
        androidx.activity.t_2 edgeToEdge = Build.VERSION.SDK_INT >= 29 ? new androidx.activity.s_2()
                : new androidx.activity.q_2();
        Window window = getWindow();
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        binding = (PaymentStatusBaseBinding) androidx.databinding.b_2.c(R.layout.layout_payment,this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.imageView.setOnClickListener(view -> {
            finish();
        });
        // The channels are copied into a new list, so adapter changes do not touch the plan's own
        // list.
        channels = new ArrayList<>(selectedPlan.getChannels());
        final ChannelAdapter profileInitialAdapter = new ChannelAdapter(this, channels, new MultiPurposeHandler(0,this));
        binding.recyclerView.setAdapter(profileInitialAdapter);
        upiLauncher = n(
                new m0.ActivityResultHandler(4,this),
                new e.b_2()
        );
        binding.button.setOnClickListener(new PaymentProcessClickListener(this));
        // Build the billing client with pending purchases enabled
        r2.a_2 builder = new r2.a_2();
        // The checks below throw IllegalArgumentException when no listener is set or pending
        // purchases are off. Both are set just above, so they pass here.
        builder.b = this;
        r2.h_2 pendingPurchasesBuilder = new r2.h_2();
        pendingPurchasesBuilder.a = true;
        r2.h_2 pendingPurchasesParams = new r2.h_2();
        pendingPurchasesParams.a = true;
        pendingPurchasesParams.b = pendingPurchasesBuilder.b;
        builder.a = pendingPurchasesParams;
        if (builder.b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null || !builder.a.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        r2.b_2 client;
        if (builder.b != null) {
            client = new r2.b_2(builder.a, this, builder.b);
        } else {
            client = new r2.b_2(builder.a, this);
        }
        billingClient = client;
        // Connect to the Play Store billing service
        BillingServiceListener connectionListener = new BillingServiceListener(this);
        // An already connected client is not bound again.
        if (client.a()) {
            com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                    "Service connection is valid. No need to re-initialize.");
            client.f(r2.t_2.b(6));
            r2.g_2 okResult = r2.v_2.a;
        } else if (client.a == 1) {
            com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                    "Client is already in the process of connecting to billing service.");
            client.e(r2.t_2.a(37, 6, r2.v_2.c));
        } else if (client.a == 3) {
            com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            client.e(r2.t_2.a(38, 6, r2.v_2.f));
        } else {
            // The state is set to 1 before binding, so a second call takes the "already
            // connecting" branch. Every failed path below puts it back to 0, so a later call can
            // try again.
            client.a = 1;
            com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "Starting in-app billing setup.");
            client.h = new r2.s_2(client, connectionListener);
            Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            bindIntent.setPackage("com.android.vending");
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
            // 41 is the code used when no service resolves at all. The branches below replace it
            // with 39 when the bind is refused, 40 for a wrong package and 1 for a null
            // serviceInfo.
            int errorCode = 41;
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // The resolved service must belong to com.android.vending and have a class
                    // name before an explicit bind is made.
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName componentName = new ComponentName(packageName, className);
                        Intent explicitIntent = new Intent(bindIntent);
                        explicitIntent.setComponent(componentName);
                        explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (client.e.bindService(explicitIntent, client.h, 1)) {
                            com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                                    "Service was bonded successfully.");
                        } else {
                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                    "Connection to Billing service is blocked.");
                            errorCode = 39;
                            client.a = 0;
                            com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                                    "Billing service unavailable on device.");
                            client.e(r2.t_2.a(errorCode, 6, r2.v_2.b));
                        }
                    } else {
                        com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                "The device doesn't have valid Play Store.");
                        errorCode = 40;
                        client.a = 0;
                        com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                                "Billing service unavailable on device.");
                        client.e(r2.t_2.a(errorCode, 6, r2.v_2.b));
                    }
                } else {
                    errorCode = 1;
                    client.a = 0;
                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                            "Billing service unavailable on device.");
                    client.e(r2.t_2.a(errorCode, 6, r2.v_2.b));
                }
            } else {
                client.a = 0;
                com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                        "Billing service unavailable on device.");
                client.e(r2.t_2.a(errorCode, 6, r2.v_2.b));
            }
        }
        l().a(this, new androidx.fragment.app.d0_2(this,true,9));
        try{
            new Thread(new androidx.activity.d_2(19, this)).start();
        }catch (Exception e){}
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancelling the pending order call stops its callback from running against a destroyed
        // activity.
        if (orderCall != null && !orderCall.isCanceled()) {
            orderCall.cancel();
            orderCall = null;
        }
    }
    /**
     * payment must be non-null before this runs, since its order id is sent. Nothing is sent when
     * offline, and the progress overlay is shown only once a request will really go out.
     */
    public final void createPaymentOrder(){
        if (!checkInternet(false)) {
            return;
        }
        binding.relativeLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getOrderClient().create(ApiService.class);
        HashMap<String, Object> params = getCommonParams();
        params.put("orderID", payment.getOrderId());
        params.put("purchaseType", PurchaseTypeHelper.getName(purchaseType));
        String paramData = new Gson().toJson(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), paramData);

        Call call = apiService.createOrder(body);
        call.enqueue(new AppCallbackHandler(this));
    }
    /**
     * Any failure to parse the URI or launch the intent, such as no app handling it, ends in a
     * message instead of a crash.
     */
    public final void launchUpiApp(String upiUri) {
        try {
            Uri uri = Uri.parse(upiUri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            upiLauncher.a(intent);
        } catch (Exception e) {
            showMessage("No UPI app found.");
        }
    }

    /**
     * resolveActivity returns null when the given package is missing or cannot handle the URI.
     * Only then is the unscoped launch tried.
     */
    public final void launchUpiAppWithPackage(String pkg, String upiUri) {
        Uri uri = Uri.parse(upiUri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(pkg);
        if (intent.resolveActivity(getPackageManager()) != null) {
            upiLauncher.a(intent);
        } else {
            // fallback to generic launch
            launchUpiApp(upiUri);
        }
    }
    /**
     * The token is read from "token", then "purchaseToken", then "". Product ids come from the
     * "productIds" array or a single "productId", and only the first is sent. The orderID sent is
     * pendingUrl, not payment's order id.
     */
    public final void verifyPurchase(Purchase purchase) {
        if (!checkInternet(false)) {
            return;
        }
        String purchaseToken = purchase.c.s("token",
                purchase.c.s("purchaseToken",""));
        String packageName = purchase.c.s("packageName","");
        ArrayList<String> productIds = new ArrayList<>();
        if (purchase.c.a.containsKey("productIds")) {
            kb.a_2 productIdArray = purchase.c.p("productIds");
            if (productIdArray != null) {
                for (int i = 0; i < productIdArray.a.size(); i++) {
                    productIds.add(productIdArray.h(i));
                }
            }
        } else if (purchase.c.a.containsKey("productId")) {
            productIds.add(purchase.c.s("productId",""));
        }
        String productId = productIds.get(0);
        binding.relativeLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getVerifyClient().create(ApiService.class);
        HashMap<String, Object> params = getCommonParams();
        params.put("orderID", pendingUrl);
        params.put("purchase_token", purchaseToken);
        params.put("package_name", packageName);
        params.put("product_id", productId);
        String paramData = new Gson().toJson(params);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json charset=utf-8"), paramData);
        Call call = apiService.verifyPurchase(body);
        call.enqueue(new MultiCallback(6,this));
    }
    public final boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only response code 0 with a non-null list is handled; other results are dropped. Each
     * purchase is verified in turn, so lastPurchase ends up as the last one in the list.
     */
    @Override
    public final void z(r2.g_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.b;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                lastPurchase = purchase;
                verifyPurchase(purchase);
            }
        }
    }
}
