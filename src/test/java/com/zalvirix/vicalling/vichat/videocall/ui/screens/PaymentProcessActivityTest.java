/*
 * Drives PaymentProcessActivity under Robolectric against the test backend, one payment channel
 * per test. open fetches the plans, stores the chosen plan and purchase type in the activity's
 * statics and builds the screen. tapChannel then clicks a channel by name, and launched collects
 * the intent the screen starts for a result. Each test settles the order on the server side by
 * marking it paid, seeding a Play token or arming the store's purchase. It then checks the retry
 * views, whether the screen finishes, and the wallet in both the saved session and the server.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;

import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The payment screen: a plan's channels, UPI, web and Play orders against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentProcessActivityTest {

    private BackendServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        userId = AppTest.loggedIn("device-payment-test");
    }

    @After
    public void tearDown() {
        // Disarms the store so later tests start from the default, where a Play purchase never
        // completes.
        BillingClient.armTestPurchase(null, null);
    }

    @Test
    public void aUpiOrderLeftUnpaidShowsTheRetryAndOncePaidCreditsTheWalletOnce() throws Exception {
        // The UPI app is registered before the screen opens, so the gpay channel finds an app to
        // launch.
        installed("com.google.android.apps.nbu.paisa.user");
        PaymentProcessActivity screen = open("COINS", 101);
        tapChannel(screen, "gpay");
        ShadowActivity.IntentForResult upi = launched(screen);
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.intent.getPackage());
        assertTrue(upi.intent.getDataString().startsWith("upi://pay?"));

        // back from the UPI app, not paid yet: the status check offers the retry
        shadowOf(screen).receiveResult(upi.intent, Activity.RESULT_OK, null);
        assertTrue(idleUntil(() -> screen.binding.linearLayout.getVisibility() == View.VISIBLE));
        assertFalse(screen.isFinishing());

        // Once the order is marked paid, the retry button's check passes, the screen finishes, and
        // plan 101 credits 100 to the saved user.
        server.markOrderPaid(order());
        screen.binding.button.performClick();
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals(100, (int) app.videocall.base.SavedSession.getUser(app()).getWallet());
        // A second tap only hides relativeLayout; the server wallet stays at 100, so the paid
        // order is credited once.
        screen.binding.button.performClick();
        assertTrue(idleUntil(() -> screen.binding.relativeLayout.getVisibility() == View.GONE));
        assertEquals(100, server.user(userId).get("wallet").getAsInt());
    }

    @Test
    public void aUpiAppThatIsNotInstalledSaysSo() throws Exception {
        PaymentProcessActivity screen = open("COINS", 101);
        // No app handles phonepe here, so the screen shows a toast and launches nothing.
        tapChannel(screen, "phonepe");
        assertTrue(idleUntil(() -> "PhonePe is not installed on this device.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void aWebOrderOpensItsLinkInTheBrowser() throws Exception {
        PaymentProcessActivity screen = open("COINS", 101);
        tapChannel(screen, "card");
        Intent web = launched(screen).intent;
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // A web order opens the server's pay page for the order just created, the first order id
        // on record for this user.
        assertEquals(server.baseUrl() + "pay/" + order(), web.getDataString());
        // the screen's view is logged
        assertTrue(idleUntil(() -> server.logs(userId).size() == 1));
        assertEquals("SCREEN_VIEW", server.logs(userId).get(0).get("logType").getAsString());
        assertEquals("PaymentProcessActivity", server.logs(userId).get(0).getAsJsonObject("data").get("screenName").getAsString());
    }

    @Test
    public void aPlayPurchaseTheStoreCompletesIsVerifiedAndCredited() throws Exception {
        // The store is armed to complete a purchase of this product with this token, and the
        // server knows the same token, so verification succeeds; plan 104 credits 220.
        BillingClient.armTestPurchase("diamonds_200_usd", "play-token-1");
        server.seedPurchaseToken("play-token-1", "diamonds_200_usd");
        PaymentProcessActivity screen = open("COINS", 104);
        tapChannel(screen, "googleplay");
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals(220, (int) app.videocall.base.SavedSession.getUser(app()).getWallet());
        assertEquals(220, server.user(userId).get("wallet").getAsInt());
    }

    @Test
    public void byDefaultThePlayStoreSellsNothing() throws Exception {
        PaymentProcessActivity screen = open("COINS", 104);
        tapChannel(screen, "googleplay");
        // Without an armed purchase the order is still created and the progress view hides, but no
        // purchase arrives. lastPurchase stays null, the screen stays open and the wallet stays at
        // 0.
        assertTrue(idleUntil(() -> !server.orderIds(userId).isEmpty()
                && screen.binding.relativeLayout.getVisibility() == View.GONE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(screen.lastPurchase);
        assertFalse(screen.isFinishing());
        assertEquals(0, server.user(userId).get("wallet").getAsInt());
    }

    @Test
    public void aPlayPurchaseNotYetVerifiedIsVerifiedAgainByTheRetry() throws Exception {
        BillingClient.armTestPurchase("diamonds_200_usd", "play-token-2");
        PaymentProcessActivity screen = open("COINS", 104);
        tapChannel(screen, "googleplay");
        // The token is not known to the server yet, so verification fails and the retry appears.
        // After the token is seeded, the same button verifies it again and credits the wallet.
        assertTrue(idleUntil(() -> screen.binding.linearLayout.getVisibility() == View.VISIBLE));

        server.seedPurchaseToken("play-token-2", "diamonds_200_usd");
        screen.binding.button.performClick();
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals(220, server.user(userId).get("wallet").getAsInt());
    }

    /** The payment screen as the plans sheet opens it, for the plan of that id. */
    private static PaymentProcessActivity open(String type, int planId) throws Exception {
        // Plans are fetched as the app fetches them, with the purchase type as a string in the
        // common parameters.
        HashMap<String, Object> params = AppUtils.getCommonParams(app());
        params.put("purchaseType", type);
        List<PaymentPlans.Plan> plans = ApiClient.getRetrofit().create(ApiService.class)
                .fetchPaymentPlans(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute().body().getPlans();
        for (PaymentPlans.Plan plan : plans) {
            // If no plan has the id, selectedPlan keeps whatever an earlier test left in the
            // static.
            if (plan.getPlanID() == planId) PaymentProcessActivity.selectedPlan = plan;
        }
        // Both statics are set before the screen is built.
        PaymentProcessActivity.purchaseType = 1;
        return Robolectric.buildActivity(PaymentProcessActivity.class).setup().get();
    }

    private static void tapChannel(PaymentProcessActivity screen, String key) {
        for (int i = 0; i < screen.channels.size(); i++) {
            if (screen.channels.get(i).getChannelName().equals(key)) {
                // measure(0, 0) passes UNSPECIFIED specs. The 4000-pixel height lays out every
                // channel, so the clicked position has a bound view holder.
                screen.binding.recyclerView.measure(0, 0);
                screen.binding.recyclerView.layout(0, 0, 1000, 4000);
                screen.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // A channel name the screen does not list fails the test here instead of with a null view
        // holder.
        throw new AssertionError("no channel " + key);
    }

    private static ShadowActivity.IntentForResult launched(PaymentProcessActivity screen) throws Exception {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the entry it returns, so the lambda keeps it in
        // the array. A timed-out wait returns null.
        idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    private String order() {
        // The first order id this user created on the server, the one the screen is paying.
        return server.orderIds(userId).get(0);
    }

    /** Installs an app that handles upi: links, as the device's package manager would list it. */
    private static void installed(String pkg) {
        ComponentName upiActivity = new ComponentName(pkg, pkg + ".PayActivity");
        // The activity is registered before its filter, since the filter is added to an existing
        // activity.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(upiActivity);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        // An implicit intent started by an activity must match CATEGORY_DEFAULT, so the filter
        // needs it for the app to be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(upiActivity, filter);
        } catch (Exception e) {
            // addIntentFilterForActivity declares a checked exception, so it is rethrown as a test
            // failure.
            throw new AssertionError(e);
        }
    }
}
