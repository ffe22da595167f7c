/*
 * Tests the main screen under Robolectric against an in-process backend: its tabs and back
 * navigation, the paged profile grid, the moments feed, the own profile tab, the plans sheet, the
 * call consent flow and the daily bonus. Each test signs in a fresh device user in setUp and opens
 * a new main screen. Where the app would hand work to the system, the test does it itself: paid
 * creates and settles a plan order over the API, runWork runs a queued service job on the test
 * thread, and the calling service is built from the intent the screen started. Assertions check
 * views, fragment fields and the backend's records.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;
import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;
import com.zalvirix.vicalling.vichat.videocall.model.Moment;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import app.dialog.DailyBonusDialog;
import app.dialog.PopupDialog;
import app.dialog.UpiPaymentDialog;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import app.ui.home.UserFragment;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tabs, the profile grid, the moments, the own profile, the plans sheet and the daily bonus. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest {

    /**
     * The backend shared through AppTest; tests mark orders paid on it and read its calls, logs
     * and users.
     */
    private BackendServer server;
    /**
     * The signed-in user's id; its orders, logs and server record are looked up by it.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        // Each test signs in its own device, so users, orders and logs from one test do not show
        // up in another.
        userId = AppTest.loggedIn("device-main-test");
        // the feeds keep their page in static fields
    }

    private MainScreenActivity open() {
        // Opens a new main screen each time; it is not torn down, so a test may open several in
        // one process.
        return Robolectric.buildActivity(MainScreenActivity.class).setup().get();
    }

    /** The user buys a plan and the test's own call pays the order; the session is fetched again. */
    private void paid(int planId) throws Exception {
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        // The shared request fields come from the app; the plan and a channel id of 1 are added
        // before the order is created.
        HashMap params = AppUtils.getCommonParams(app());
        params.put("planId", planId);
        params.put("channelId", 1);
        api.createOrder(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute();
        // Takes the user's first order, so paid is only used once per test, after no other order
        // was made.
        assertTrue(server.markOrderPaid(server.orderIds(userId).get(0)));
        // Fetches the user again and saves it to the session so the app sees the wallet the paid
        // order credited.
        app.videocall.base.SavedSession.saveUser(app(), api.fetchUser(RequestBody.create(AppTest.JSON,
                new Gson().toJson(AppUtils.getCommonParams(app())))).execute().body());
    }

    /** The host runs the work the screen enqueued, as the system would. */
    private static void runWork(String apiCall, String payload) throws Exception {
        // onHandleWork is not public, so it is looked up by name and opened with setAccessible
        // before it is called.
        Method work = CallingApiService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // Runs the job on a newly created service instance, with the job name in API_CALL and its
        // JSON in intentPayload, the same extras the screen puts on the work intent.
        work.invoke(Robolectric.buildService(CallingApiService.class).create().get(),
                new Intent(app(), CallingApiService.class).putExtra("API_CALL", apiCall).putExtra("intentPayload", payload));
    }

    private static UpiPaymentDialog sheet() throws Exception {
        // Waits until the payment sheet is both the latest dialog and showing, and fails the test
        // if it never is.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        return (UpiPaymentDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsSwitchAndBackGoesHomeThenLeaves() throws Exception {
        MainScreenActivity main = open();
        // The home tab starts visible; the moments fragment is already added but hidden, as is the
        // profile tab.
        assertFalse(main.dashboardFragment.isHidden());
        assertTrue(main.momentFragment.isAdded() && main.momentFragment.isHidden());
        assertTrue(main.userFragment.isHidden());

        // The second tab swaps both the visible fragment and the highlighted bottom panel.
        main.binding.secondLayout.performClick();
        idleUntil(() -> true);
        assertFalse(main.momentFragment.isHidden());
        assertTrue(main.dashboardFragment.isHidden() && main.userFragment.isHidden());
        assertEquals(View.VISIBLE, main.panelTwo.getVisibility());
        assertEquals(View.GONE, main.panelOne.getVisibility());

        // Back from any tab but home returns home and keeps the screen open.
        main.getOnBackPressedDispatcher().onBackPressed();
        idleUntil(() -> true);
        assertFalse(main.dashboardFragment.isHidden());
        assertTrue(main.momentFragment.isHidden());
        assertFalse(main.isFinishing());

        // On the home tab the first back only warns; the second one finishes the screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theGridLoadsTwoPagesAndRefreshes() throws Exception {
        DashboardFragment grid = open().dashboardFragment;
        RecyclerView list = grid.binding.recyclerView;
        // The first page holds four profiles plus a null placeholder for the load-more row at the
        // end, five items in all.
        assertTrue(idleUntil(() -> grid.items.size() == 5));
        // The wallet label shows the saved balance of 0.
        assertEquals("\uD83D\uDC8E 0", grid.binding.walletText.getText().toString());
        assertEquals(null, grid.items.get(4));
        assertEquals("prf000000000001", ((UserProfile) grid.items.get(0)).getProfileID());

        // Scrolling to the end asks for the next page; three more profiles and the moved
        // placeholder make eight items.
        list.scrollBy(0, 10000);
        assertTrue(idleUntil(() -> grid.items.size() == 8));
        assertEquals("prf000000000007", ((UserProfile) grid.items.get(6)).getProfileID());
        list.scrollBy(0, 10000);
        // laid out at once, before the third page answers
        assertEquals(1, list.findViewHolderForAdapterPosition(7).getItemViewType());
        // the third page comes back empty: the end, and the load-more row goes
        assertTrue(idleUntil(() -> grid.endReached));
        // The empty third page sets endReached and drops the placeholder, leaving the seven
        // profiles.
        assertEquals(7, grid.items.size());
        // the app opened again in the same process starts its grid at the first page
        DashboardFragment again = open().dashboardFragment;
        // A second main screen in the same process still begins at the first page, even though the
        // feed keeps its page statically.
        assertTrue(idleUntil(() -> again.items.size() == 5));

        // Refreshing resets the grid to the first page: five items again, starting with the first
        // profile.
        grid.onRefresh();
        assertTrue(idleUntil(() -> grid.items.size() == 5));
        assertEquals("prf000000000001", ((UserProfile) grid.items.get(0)).getProfileID());
    }

    @Test
    public void aCardOpensTheProfileAndACallWithAnEmptyWalletOpensThePlans() throws Exception {
        DashboardFragment grid = open().dashboardFragment;
        // Position 1 is the second card, for the second profile.
        assertTrue(idleUntil(() -> grid.binding.recyclerView.findViewHolderForAdapterPosition(1) != null));
        View card = grid.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;

        // Tapping the card body opens that profile by its id.
        card.performClick();
        Intent profile = shadowOf(app()).getNextStartedActivity();
        assertEquals(OtherUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("prf000000000002", profile.getStringExtra("profileID"));

        // The call icon with an empty wallet opens the payment sheet with purchase type 1, which
        // its close button dismisses.
        card.findViewById(R.id.ivInstantCall).performClick();
        UpiPaymentDialog plans = sheet();
        assertEquals(1, plans.purchaseType);
        plans.binding.closeButton.performClick();
        assertFalse(plans.isShowing());
    }

    @Test
    public void aCallWithEnoughDiamondsAsksForConsentOnTheFirstTryAndCalls() throws Exception {
        // Paying plan 101 gives the user diamonds, and the app settings are loaded before the
        // screen opens.
        paid(101);
        runWork("APP_SETTINGS", "{}");
        MainScreenActivity main = open();
        // The main screen started the calling service; building it from that intent and starting
        // it connects the user's socket to the server.
        Robolectric.buildService(CallingService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(idleUntil(() -> server.isConnected(userId)
                && main.dashboardFragment.binding.recyclerView.findViewHolderForAdapterPosition(1) != null));
        main.dashboardFragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ivInstantCall).performClick();
        // On the first call the consent popup shows, and the consent count saved in prefs goes up
        // to 1.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PopupDialog);
        assertEquals(1, AppTest.prefs().getInt("consentCount", 0));

        // Agreeing shows the progress view and places the call, which the server logs as CL1 for
        // the second profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.unProgress).getVisibility());
        assertTrue(idleUntil(() -> server.call("CL1") != null));
        assertEquals("prf000000000002", server.call("CL1").get("profileID").getAsString());
    }

    @Test
    public void theMomentsLoadAndALikeToggles() throws Exception {
        MainScreenActivity main = open();
        main.binding.secondLayout.performClick();
        MomentFragment moments = main.momentFragment;
        // Waits for five feed items and a bound first row, so the row's views can be read.
        assertTrue(idleUntil(() -> moments.items.size() == 5
                && moments.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        View post = moments.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView likes = post.findViewById(R.id.tvLikes);
        // The first moment comes with 12 likes and the empty heart.
        assertEquals("12", likes.getText().toString());
        ImageView heart = post.findViewById(R.id.ivLike);
        assertEquals(R.drawable.ic_icon_heart_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Each tap toggles the like at once, moving the count by one and swapping the heart icon.
        post.findViewById(R.id.llLike).performClick();
        assertEquals("13", likes.getText().toString());
        assertEquals(R.drawable.ic_icon_heart_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        post.findViewById(R.id.llLike).performClick();
        assertEquals("12", likes.getText().toString());

        // The poster's area opens that user's profile by id.
        post.findViewById(R.id.llProfile).performClick();
        assertEquals("prf000000000001", shadowOf(app()).getNextStartedActivity().getStringExtra("profileID"));

        // liked, then the list is loaded again: the rows show the moments as the server sends them
        post.findViewById(R.id.llLike).performClick();
        moments.onRefresh();
        assertTrue(idleUntil(() -> moments.items.size() == 5 && moments.items.get(0) != null
                && !((Moment) moments.items.get(0)).getStatisticInfo().isLiked()));
        // After the reload the first four rows are expected to show the empty heart, not the state
        // left by the earlier tap on a reused row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 4; i++) {
            ImageView shown = moments.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivLike);
            assertEquals(R.drawable.ic_icon_heart_empty, shadowOf(shown.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void theOwnProfileMenuOpensTheSettingsAndThePlans() throws Exception {
        MainScreenActivity main = open();
        main.binding.thirdLayout.performClick();
        UserFragment me = main.userFragment;
        // The profile tab shows the user id in upper case and the saved balance of 0.
        assertEquals(userId.toUpperCase(), me.userIdText.getText().toString());
        assertEquals("My Diamonds: 0", me.walletText.getText().toString());

        me.requireView().findViewById(R.id.llSettings).performClick();
        assertEquals(ApplicationSettingActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // The VIP button opens the sheet with purchase type 2, whose list loads two plans.
        me.becomeVipButton.performClick();
        UpiPaymentDialog vip = sheet();
        assertEquals(2, vip.purchaseType);
        assertTrue(idleUntil(() -> vip.binding.adapter != null && vip.binding.adapter.getItemCount() == 2));
    }

    @Test
    public void theGridAndThePlansCanBeSerialized() throws Exception {
        // The same request body serves both calls: page 0, all countries and purchase type COINS.
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        HashMap params = AppUtils.getCommonParams(app());
        params.put("page", 0);
        params.put("country", "All");
        params.put("purchaseType", "COINS");
        String body = new Gson().toJson(params);
        for (Object reply : new Object[]{api.getProfiles(RequestBody.create(AppTest.JSON, body)).execute().body(),
                api.fetchPaymentPlans(RequestBody.create(AppTest.JSON, body)).execute().body()}) {
            // Each reply is written with Java serialization and read back; every object it holds
            // must be serializable for this to pass.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(reply);
            Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            // Comparing the Gson JSON of the original and the copy checks that every field
            // survives the round trip.
            assertEquals(new Gson().toJson(reply), new Gson().toJson(copy));
        }
    }

    @Test
    public void thePlansSheetListsThePlansOfItsType() throws Exception {
        DashboardFragment grid = open().dashboardFragment;
        // The list container on the grid opens the plans sheet; its info view shows the wallet of
        // 0 and its list holds four plans.
        grid.binding.listContainer.performClick();
        UpiPaymentDialog sheet = sheet();
        assertTrue(idleUntil(() -> sheet.binding.blockList.findViewHolderForAdapterPosition(1) != null));
        assertEquals("0", sheet.binding.infoView.getText().toString());
        assertEquals(4, sheet.binding.blockList.getAdapter().getItemCount());
        View hot = sheet.binding.blockList.findViewHolderForAdapterPosition(1).itemView;
        // The plan at position 1 shows its new price.
        assertEquals("\u20b9449.0", ((TextView) hot.findViewById(R.id.tvNewPrice)).getText().toString());

        // Tapping a plan opens the payment screen and leaves the chosen plan in a static field,
        // plan 102 here.
        hot.performClick();
        assertEquals(PaymentProcessActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(102, PaymentProcessActivity.selectedPlan.getPlanID());
        // the tap is logged
        assertTrue(idleUntil(() -> server.logs(userId).size() == 1));
        assertEquals("CLICK", server.logs(userId).get(0).get("logType").getAsString());
        assertEquals(1, server.logs(userId).get(0).getAsJsonObject("data").get("position").getAsInt());
    }

    @Test
    public void theDailyBonusShowsAndAVipClaimCreditsTheWallet() throws Exception {
        // Plan 201 is paid first, and the wallet is read afterwards so the bonus can be checked
        // against it.
        paid(201);
        int wallet = app.videocall.base.SavedSession.getUser(app()).getWallet().intValue();
        MainScreenActivity main = open();
        // The daily bonus job runs with the same request JSON the screen builds, and its answer
        // shows the bonus dialog for day 1.
        runWork("DAILY_BONUS", main.buildRequestJson().toString());
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DailyBonusDialog));
        DailyBonusDialog bonus = (DailyBonusDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, bonus.dailyBonus.getBonusDay());

        // Claiming closes the dialog and adds 10 diamonds to both the saved session and the
        // server's record.
        bonus.binding.btnClaim.performClick();
        assertTrue(idleUntil(() -> !bonus.isShowing()));
        assertEquals("You got 10 Diamonds", ShadowToast.getTextOfLatestToast());
        assertEquals(wallet + 10, app.videocall.base.SavedSession.getUser(app()).getWallet().intValue());
        assertEquals(wallet + 10, server.user(userId).get("wallet").getAsInt());
    }
}
