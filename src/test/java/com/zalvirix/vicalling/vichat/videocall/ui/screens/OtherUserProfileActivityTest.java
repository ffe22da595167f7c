/*
 * Drives OtherUserProfileActivity under Robolectric against the test backend, for a user logged in
 * before each test. Each test opens the screen on one profile id and waits until the server's
 * answer has set userProfile, then checks what the screen shows or what a tap starts. Menu and
 * dialog taps go through latestDialog, which waits for the newest dialog of a class. Album taps go
 * through tapItem, which lays the list out first. Results are read back from the BackendServer's
 * records, the screens started, toasts, and whether the activity is finishing.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import api.ApiClient;
import api.ApiService;
import app.dialog.BlockUserDialog;
import app.dialog.PopupDialog;
import app.dialog.ReportUserDialog;
import app.dialog.UpiPaymentDialog;
import app.videocall.base.TaskHolder;
import backend.BackendServer;
import io.socket.client.Socket;
import okhttp3.RequestBody;
import util.AppUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The other user's profile: its fields, its buttons, report and block, and the album taps. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserProfileActivityTest {

    /**
     * Profile id every test opens; the grid tests count on its answer holding the profile picture,
     * two images and a video, in that order.
     */
    private static final String AANYA = "prf000000000001";

    /**
     * The user's record on the server is looked up by userId, which is how the report and block
     * tests see their effect.
     */
    private BackendServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        userId = AppTest.loggedIn("device-profile-test");
    }

    /** The screen opened on a profile, once the server's answer has filled it. */
    private OtherUserProfileActivity open(String profileId) throws InterruptedException {
        // The profile id travels in the "profileID" extra; setup() takes the activity through
        // create, start and resume before it is returned.
        Intent intent = new Intent(app(), OtherUserProfileActivity.class).putExtra("profileID", profileId);
        OtherUserProfileActivity activity = Robolectric.buildActivity(OtherUserProfileActivity.class, intent).setup().get();
        // userProfile is set only once the server has answered, so the helper waits for it and
        // fails the test if it never arrives.
        assertTrue(idleUntil(() -> activity.userProfile != null));
        // Running the main looper dry afterwards lets whatever the answer queued fill the fields
        // and adapters before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The wait's result is not checked: if it times out, cast throws ClassCastException on a
     * dialog of another class, or returns null when no dialog was shown.
     */
    private static <T> T latestDialog(Class<T> type) throws InterruptedException {
        idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * findViewById searches only the dialog's own layout, so an id outside it gives null and the
     * click throws.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** The grid's (or the slider's) item at a position, laid out and clicked. */
    private static void tapItem(RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out, so without these
        // two steps findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Private helper: the user buys the week's VIP (the test's own call pays the order) and the app's session learns it. */
    private void becomeVip() throws Exception {
        // Places an order for plan 201 on channel 1 through the same Retrofit service the app
        // uses, with the app's common parameters as the body.
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        HashMap params = AppUtils.getCommonParams(app());
        params.put("planId", 201);
        params.put("channelId", 1);
        String orderId = api.createOrder(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute().body().getOrderId();
        // The order is marked paid on the server directly. The user is fetched only afterwards, so
        // the saved session holds the user as the server sees them after payment, which isVip then
        // confirms.
        assertTrue(server.markOrderPaid(orderId));
        app.videocall.base.SavedSession.saveUser(app(), api.fetchUser(RequestBody.create(AppTest.JSON,
                new Gson().toJson(AppUtils.getCommonParams(app())))).execute().body());
        assertTrue(app.videocall.base.SavedSession.getUser(app()).isVip());
    }

    @Test
    public void theProfileShowsItsFieldsAlbumsAndStatus() throws Exception {
        // With both call permissions denied, opening the screen must request them; the shadow
        // keeps the last request, its code 200 and the permissions in order.
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        OtherUserProfileActivity activity = open(AANYA);
        // the screen asks for what a call needs
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals("Aanya", activity.binding.nameText.getText().toString());
        assertEquals("⚥ 23", activity.binding.ageText.getText().toString());
        assertEquals("🗺 India", activity.binding.locationText.getText().toString());
        assertEquals(AANYA, activity.binding.idText.getText().toString());
        assertEquals("Coffee, books and late-night talks.", activity.binding.bioText.getText().toString());
        assertEquals("💎30/Min", activity.binding.rateText.getText().toString());
        assertEquals("online", activity.binding.statusText.getText().toString());
        // The shadow reports the resource id the status drawable was created from, here
        // drawable_statis_online for the online status.
        assertEquals(R.drawable.drawable_statis_online, shadowOf(activity.binding.statusIcon.getDrawable()).getCreatedFromResId());
        assertEquals(3, activity.binding.interestsRecycler.getAdapter().getItemCount());
        // the profile picture first, then the three albums; the slider shows the same list
        assertEquals(4, activity.adapter.getItemCount());
        // The media path is resolved against server.baseUrl(), so the expected URL is built the
        // same way.
        assertEquals(server.baseUrl() + "media/prf1.jpg", ((UserProfile.Album) activity.adapter.albums.get(0)).getMedia());
        assertEquals(4, activity.binding.albumPager.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // the slider moves on by itself and the grid's selection follows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // 3100 ms of looper time allows one automatic step: the pager goes from item 0 to 1 and
        // the grid's selectedPosition follows to 1.
        assertEquals(1, activity.binding.albumPager.getCurrentItem());
        assertEquals(1, activity.adapter.selectedPosition);
    }

    @Test
    public void theCallButtonAsksConsentThenCallsTheProfile() throws Exception {
        // the app's start keeps the server's settings (a consent every callConsentCount-th call)
        app.videocall.base.SavedSession.setAppSettings(app(), ApiClient.getRetrofit().create(ApiService.class)
                .getAppSettings(RequestBody.create(AppTest.JSON, new Gson().toJson(AppUtils.getCommonParams(app())))).execute().body());
        // a fresh process: the socket is built for this test's user, not for one an earlier test left behind
        TaskHolder.instance = null;
        // With TaskHolder.instance cleared, the started service sets up the socket for this user;
        // nothing goes on until the server reports that user connected.
        Intent service = new Intent(app(), CallingService.class);
        Robolectric.buildService(CallingService.class, service).create().startCommand(0, 1);
        assertTrue("the socket did not connect", idleUntil(() -> server.isConnected(userId)));
        // A one-element array lets the listener lambda hand the payload back. The listener is
        // attached before the screen opens, so the callInitiated event cannot be missed.
        JSONObject[] initiated = new JSONObject[1];
        ((Socket) TaskHolder.getInstance(app()).target).on("callInitiated", args -> initiated[0] = (JSONObject) args[0]);

        OtherUserProfileActivity activity = open(AANYA);
        // On this screen backButton is the click that raises the consent PopupDialog of type 1.
        // Agreeing shows unProgress at once, before the server answers.
        activity.binding.backButton.performClick();
        PopupDialog consent = latestDialog(PopupDialog.class);
        assertEquals(1, consent.type);
        tap(consent, R.id.tvAgree);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unProgress).getVisibility());
        // The call counts as placed only when callInitiated arrives and its profileData names the
        // opened profile.
        assertTrue(idleUntil(() -> initiated[0] != null));
        assertEquals(AANYA, initiated[0].getJSONObject("profileData").getString("profileID"));
    }

    @Test
    public void theMenuReportsTheProfileWithTheChosenReason() throws Exception {
        OtherUserProfileActivity activity = open(AANYA);
        activity.findViewById(R.id.menu).performClick();
        // The menu's PopupDialog leads to the ReportUserDialog, where reason 4 is chosen before
        // that dialog's own tvReport sends it.
        tap(latestDialog(PopupDialog.class), R.id.tvReport);
        ReportUserDialog report = latestDialog(ReportUserDialog.class);
        tap(report, R.id.llReason4);
        tap(report, R.id.tvReport);
        // has() is checked first because getAsJsonArray on a missing key gives null; the wait
        // needs exactly one report.
        assertTrue(idleUntil(() -> server.user(userId).has("reports")
                && server.user(userId).getAsJsonArray("reports").size() == 1));
        assertEquals("Harassment or bullying", server.user(userId).getAsJsonArray("reports").get(0)
                .getAsJsonObject().get("reason").getAsString());
        // A successful report both shows this toast and finishes the screen.
        assertTrue(ShadowToast.showedToast("User reported successfully."));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMenuBlocksTheProfileAndTheGridLosesIt() throws Exception {
        OtherUserProfileActivity activity = open(AANYA);
        activity.findViewById(R.id.menu).performClick();
        // Blocking takes two taps on tvBlock, in the menu and then in BlockUserDialog. The screen
        // finishes at once, before the server's blocked list is checked.
        tap(latestDialog(PopupDialog.class), R.id.tvBlock);
        tap(latestDialog(BlockUserDialog.class), R.id.tvBlock);
        assertTrue(activity.isFinishing());
        assertTrue(idleUntil(() -> server.user(userId).getAsJsonArray("blocked").size() == 1));
        assertEquals(AANYA, server.user(userId).getAsJsonArray("blocked").get(0).getAsString());
        // The grid is fetched as the app asks for its first page: page 0, country All.
        HashMap params = AppUtils.getCommonParams(app());
        params.put("page", 0);
        params.put("country", "All");
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        String grid = new Gson().toJson(api.getProfiles(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute().body());
        // Another profile still appears, so AANYA's absence comes from the block and not from an
        // empty answer.
        assertTrue(grid.contains("prf000000000002"));
        assertFalse(grid.contains(AANYA));
    }

    @Test
    public void theGiftOpensThePlansAndBackCloses() throws Exception {
        OtherUserProfileActivity activity = open(AANYA);
        activity.binding.inviteButton.performClick();
        // inviteButton opens the plans dialog with purchaseType 1; shareButton finishes the
        // screen.
        assertEquals(1, latestDialog(UpiPaymentDialog.class).purchaseType);
        activity.binding.shareButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVipOpensEveryAlbumFromTheGrid() throws Exception {
        // VIP must be saved in the session before the screen opens; the grid then lets every album
        // through.
        becomeVip();
        OtherUserProfileActivity activity = open(AANYA);
        // the grid: 0 the profile picture, 1 and 2 images, 3 the video
        tapItem(activity.binding.albumRecycler, 3);
        // The video item starts PlayVideoActivity with the video's URL instead of the viewer.
        Intent video = nextScreen();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/prf1_v1.mp4", video.getStringExtra("mediaUrl"));
        tapItem(activity.binding.albumRecycler, 2);
        // For a VIP the viewer is started for a result, so it is read from the activity's record
        // of such starts. It gets the tapped position and all four items.
        Intent viewer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("position", -1));
        assertEquals(4, new Gson().fromJson(viewer.getStringExtra("payloadData"), List.class).size());
    }

    @Test
    public void aNonVipOpensOnlyTheUnlockedAlbums() throws Exception {
        OtherUserProfileActivity activity = open(AANYA);
        // Item 1 is the image a non-VIP may open.
        tapItem(activity.binding.albumRecycler, 1);
        Intent viewer = nextScreen();
        assertEquals(MediaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // the tapped image, after the profile picture: the viewer opens on it
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(AANYA, viewer.getStringExtra("user_code"));
        // the profile picture and the one unlocked image
        assertEquals(2, new Gson().fromJson(viewer.getStringExtra("payloadData"), List.class).size());
        // the slider opens on the tapped image too
        tapItem((RecyclerView) activity.binding.albumPager.getChildAt(0), 1);
        // A ViewPager2's first child is its inner RecyclerView, which tapItem lays out like the
        // grid.
        assertEquals(1, nextScreen().getIntExtra("position", -1));
        // Item 2 is locked for a non-VIP: tapping it opens the plans dialog with purchaseType 2
        // instead of a screen.
        tapItem(activity.binding.albumRecycler, 2);
        UpiPaymentDialog vipPlans = latestDialog(UpiPaymentDialog.class);
        assertEquals(2, vipPlans.purchaseType);
        // Dismissing it first lets the next check prove that the slider's tap raised a new dialog
        // rather than finding the old one.
        vipPlans.dismiss();
        // the slider's locked video asks for VIP too
        tapItem((RecyclerView) activity.binding.albumPager.getChildAt(0), 3);
        assertTrue(ShadowDialog.getLatestDialog() != vipPlans);
        assertEquals(2, latestDialog(UpiPaymentDialog.class).purchaseType);
    }
}
