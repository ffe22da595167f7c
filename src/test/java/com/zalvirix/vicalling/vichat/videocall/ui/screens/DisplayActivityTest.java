/*
 * Drives a recorded-video call end to end against the backend. setUp logs a user in with the
 * realtime socket up and buys diamonds. answered() emits the call over that socket, lets the
 * ringing screen answer by itself and builds DisplayActivity from the intent it starts. Tests then
 * act on the screen's views, player and camera, and check the server's JSON records (wallet,
 * status, reports, call log) as well as the wallet the app saved. The static helpers are used by
 * other tests too and need this order: online, then buy, then ringing or answered.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;
import com.zalvirix.vicalling.vichat.videocall.model.Payment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import api.ApiService;
import app.databinding.BlockReportBaseBinding;
import app.dialog.ErrorDialog;
import app.dialog.PopupDialog;
import app.dialog.ReportUserDialog;
import app.dialog.UpiPaymentDialog;
import app.videocall.base.TaskHolder;
import backend.BackendServer;
import dialog.UnlockVoiceDialog;
import io.socket.client.Socket;
import okhttp3.RequestBody;
import util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The recorded-video call (no Agora peer) on DisplayActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

    /** Recorded-video calls of the seed: Chloe (20 a minute), Esha (35) and Gia (10, a 3-second video). */
    static final String CHLOE = "prf000000000003", ESHA = "prf000000000005", GIA = "prf000000000007";

    /**
     * Set in setUp; call() and every wallet, status and report check read their records from this
     * instance.
     */
    private BackendServer server;
    /**
     * The logged-in user, whose server record holds the wallet, status and reports checked below.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        userId = online(server, "device-display-test");
        // Plan 101 is paid before every test. A Chloe call leaves 80 after her first minute at 20,
        // so the plan leaves the user with 100.
        buy(server, userId, 101);
    }

    /**
     * The voice starts locked: the player runs at volume 0, and the player the screen holds is the
     * one its view shows.
     */
    @Test
    public void aRecordedCallPlaysMuted() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        assertEquals("Chloe", screen.binding.tvName.getText().toString());
        // playUntil is used rather than idleUntil, because the player only reaches playing as the
        // clock moves on.
        assertTrue(playUntil(() -> screen.player.isPlaying()));
        assertEquals(screen.player, screen.playerView.getPlayer());
        assertEquals(0f, screen.player.getVolume(), 0f);
        assertEquals(server.baseUrl() + "media/prf3_call.mp4",
                screen.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // busy, and the first minute is charged when the call is taken
        assertTrue(idleUntil(() -> server.user(userId).get("status").getAsString().equals("busy")));
        // 100 bought minus Chloe's first minute at 20 gives 80.
        assertTrue(idleUntil(() -> server.user(userId).get("wallet").getAsInt() == 80));
        assertEquals("ACTIVE", call(screen).get("status").getAsString());
    }

    /**
     * About a minute into the call the screen needs the server's go-ahead, shown by continueCall,
     * before it charges again. 55 s of clock reaches that point and 5 s more crosses the minute,
     * so the log shows minute 2 and both wallets go from 80 to 60.
     */
    @Test
    public void theTimerChargesTheNextMinute() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertTrue("the server did not let the call go on", idleUntil(() -> screen.continueCall));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(idleUntil(() -> call(screen).get("minutes").getAsInt() == 2 && wallet() == 60));
        assertEquals(60, server.user(userId).get("wallet").getAsInt());
    }

    /**
     * The shadow makes capture-session callbacks run on a looper, so the preview session completes
     * while the main looper idles.
     */
    @Test
    @Config(shadows = CameraDeviceOnLooper.class)
    public void theCameraPreviewOpensOnTheFrontCamera() throws Exception {
        // Two cameras are listed with the back one first; the preview must still pick the front
        // one, id 1.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        DisplayActivity screen = answered(CHLOE).get();
        // The camera is opened only once the preview surface exists, so the test has to report the
        // surface as created.
        surfaceCreated(screen);
        assertTrue(idleUntil(() -> screen.cameraDevice != null));
        assertEquals("1", screen.cameraDevice.getId());
        // The switch goes from the front camera to the back one, id 0.
        screen.binding.btnSwitchCamera.performClick();
        assertTrue(idleUntil(() -> screen.cameraDevice != null && screen.cameraDevice.getId().equals("0")));
    }

    /**
     * With only a back camera, creating the surface opens no camera, and the switch is the only
     * way to reach camera 0.
     */
    @Test
    @Config(shadows = CameraDeviceOnLooper.class)
    public void withoutAFrontCameraTheSwitchOpensTheBackOne() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        DisplayActivity screen = answered(CHLOE).get();
        surfaceCreated(screen);
        assertNull(screen.cameraDevice);
        screen.binding.btnSwitchCamera.performClick();
        assertTrue(idleUntil(() -> screen.cameraDevice != null && screen.cameraDevice.getId().equals("0")));
    }

    /**
     * The camera permission is denied for the app. When the surface appears the screen asks for it
     * with request code 200, and the test hands back the denial as the system would. The screen
     * then shows the error dialog and no camera is opened.
     */
    @Test
    public void aDeniedCameraIsReported() throws Exception {
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        DisplayActivity screen = answered(CHLOE).get();
        surfaceCreated(screen);
        assertEquals(200, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission denied.", ((ErrorDialog) latestDialog()).binding.messageView.getText().toString());
        assertNull(screen.cameraDevice);
    }

    /**
     * Muting sets the device-wide AudioManager flag, so each tap is checked on the flag as well as
     * on the icon and the toast.
     */
    @Test
    public void theMicrophoneButtonMutesAndUnmutes() throws Exception {
        ActivityController<DisplayActivity> call = answered(CHLOE);
        DisplayActivity screen = call.get();
        AudioManager audio = app().getSystemService(AudioManager.class);
        screen.binding.micButton.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.microphone_off, shadowOf(screen.binding.micButton.getDrawable()).getCreatedFromResId());
        assertEquals("Your audio is OFF", ShadowToast.getTextOfLatestToast());
        screen.binding.micButton.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.microphone_on, shadowOf(screen.binding.micButton.getDrawable()).getCreatedFromResId());
        assertEquals("Your audio is ON", ShadowToast.getTextOfLatestToast());
        // muted when the call ends: the device's microphone is given back
        screen.binding.micButton.performClick();
        // Leave ends the call while the microphone is muted; after destroyIfFinished runs the
        // screen's teardown, the flag must be off again.
        screen.binding.btnFullscreen.performClick();
        destroyIfFinished(call);
        assertFalse(audio.isMicrophoneMute());
    }

    @Test
    public void unlockingTheVoiceUnmutesTheVideo() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        // Unlocking pays one more minute at Chloe's 20, so 80 becomes 60 on the server and in the
        // saved session alike. The player then goes to full volume and the muted overlay is
        // hidden.
        unlockVoice(screen);
        assertTrue(idleUntil(() -> screen.player.getVolume() == 1f));
        assertEquals(View.GONE, screen.binding.mutedView.getVisibility());
        assertEquals(60, server.user(userId).get("wallet").getAsInt());
        assertEquals(60, wallet());
        // the timer starts again on the minute the unlock paid for
        assertEquals(240, screen.remainingSeconds);
    }

    /**
     * Esha costs 35 a minute. The first call takes the wallet from 100 to 65 and is left. The
     * second call's first minute takes it from 65 to 30, which is below one more minute's 35, so
     * unlocking opens the plans dialog and the video stays muted.
     */
    @Test
    public void unlockingTheVoiceWithTooFewDiamondsOpensThePlans() throws Exception {
        ActivityController<DisplayActivity> first = answered(ESHA);
        first.get().binding.btnFullscreen.performClick();
        // The summary is built from the leave's intent, as the host would start it, before the
        // first call screen is torn down.
        Robolectric.buildActivity(CallEndSummaryActivity.class, nextScreen()).setup();
        destroyIfFinished(first);
        DisplayActivity screen = answered(ESHA).get();
        // The charge for the second call lands asynchronously, so the test waits for 30 before
        // trying to unlock.
        assertTrue(idleUntil(() -> server.user(userId).get("wallet").getAsInt() == 30));
        unlockVoice(screen);
        assertTrue(idleUntil(() -> latestDialog() instanceof UpiPaymentDialog));
        assertEquals(0f, screen.player.getVolume(), 0f);
        assertEquals(View.VISIBLE, screen.binding.mutedView.getVisibility());
    }

    /**
     * The flag icon opens a block/report popup, and its report row opens the report form.
     * Submitting the form finishes the call screen at once, and the server records one report
     * naming Chloe.
     */
    @Test
    public void aReportFromTheFlagMenuReachesTheServerAndClosesTheCall() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        screen.findViewById(R.id.ivReportUser).performClick();
        ((BlockReportBaseBinding) ((PopupDialog) latestDialog()).binding).reportView.performClick();
        assertTrue(idleUntil(() -> latestDialog() instanceof ReportUserDialog));
        ((ReportUserDialog) latestDialog()).binding.submitButton.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(idleUntil(() -> server.user(userId).getAsJsonArray("reports").size() == 1));
        assertEquals(CHLOE, server.user(userId).getAsJsonArray("reports").get(0).getAsJsonObject().get("profileID").getAsString());
    }

    @Test
    public void leaveEndsTheCallOnItsSummary() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        // After nine idled seconds, leave hands the summary a callDuration of 10. The call screen
        // finishes and the server's call log turns ENDED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        screen.binding.btnFullscreen.performClick();
        Intent summary = nextScreen();
        assertEquals(CallEndSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(10, summary.getIntExtra("callDuration", 0));
        assertTrue(screen.isFinishing());
        assertTrue(idleUntil(() -> call(screen).get("status").getAsString().equals("ENDED")));
    }

    /**
     * Gia's video is short, so it reaches its end within playUntil's steps. The screen then
     * releases its player, which leaves the field null, ends the call on the server and shows the
     * plans dialog. Only dismissing that dialog starts the summary.
     */
    @Test
    public void theEndOfTheVideoOpensThePlansThenTheSummary() throws Exception {
        DisplayActivity screen = answered(GIA).get();
        // the video (1 s) plays to its end
        assertTrue(playUntil(() -> screen.player == null && latestDialog() instanceof UpiPaymentDialog));
        assertTrue(idleUntil(() -> call(screen).get("status").getAsString().equals("ENDED")));
        latestDialog().dismiss();
        assertEquals(CallEndSummaryActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void losingTheNetworkEndsTheCall() throws Exception {
        DisplayActivity screen = answered(CHLOE).get();
        device(false);
        // The broadcast is sent after the device goes offline, so the screen's receiver finds no
        // network when it checks and moves to the summary.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(CallEndSummaryActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private int wallet() {
        // The wallet as the app saved it; tests compare it with the server's record to show that
        // the local copy follows each charge.
        return app.videocall.base.SavedSession.getUser(app()).getWallet();
    }

    private com.google.gson.JsonObject call(DisplayActivity screen) {
        // The server's log of this screen's call, found by the call log id that the call setup
        // returned.
        return server.call(screen.makeCall.getCallData().getCallLogId());
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** "Unlock voice": the profile popup, and its confirm button. */
    private static void unlockVoice(DisplayActivity screen) throws Exception {
        // Tapping the muted overlay opens the unlock dialog. Its offer button must read Unlock
        // Voice, so the test taps that offer and no other.
        screen.binding.mutedView.performClick();
        assertTrue(idleUntil(() -> latestDialog() instanceof UnlockVoiceDialog));
        RelativeLayout confirm = ((UnlockVoiceDialog) latestDialog()).binding.rlOfferAction;
        assertEquals("Unlock Voice", ((TextView) confirm.getChildAt(0)).getText().toString());
        confirm.performClick();
    }

    /**
     * The host's camera device, as Robolectric's, but a capture session without a handler answers on
     * the calling thread's looper, as the platform's does (Robolectric's posts to the null handler).
     */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class CameraDeviceOnLooper extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            // A null handler is swapped for one on the current thread's looper before
            // Robolectric's implementation runs, so the session callbacks arrive when that looper
            // idles.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** A camera of the device (the host's part). */
    private static void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only the lens facing is set, because the screen chooses its camera by facing.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(app().getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    /** The window shows the preview surface: the host tells the surface's callbacks. */
    private static void surfaceCreated(DisplayActivity screen) {
        SurfaceHolder holder = screen.binding.surfaceView.getHolder();
        // These fake holder callbacks are the ones the screen registered, and calling
        // surfaceCreated on each plays the window creating the surface.
        for (SurfaceHolder.Callback callback : shadowOf(screen.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    // ---- shared with RingingWithoutPeerTest ------------------------------------------------------

    /** A logged-in user whose realtime channel is up, as the main screen leaves it (the host runs the service). */
    static String online(BackendServer server, String deviceId) throws Exception {
        String userId = AppTest.loggedIn(deviceId);
        // the host plays the ringtone; as a long sound, since Robolectric's looping player doubles
        // its pending events at each loop
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Creating CallingService opens the realtime socket, and the server is polled until it
        // reports this user as connected.
        Robolectric.buildService(CallingService.class).create();
        assertTrue("the socket did not connect", idleUntil(() -> server.isConnected(userId)));
        return userId;
    }

    /** Diamonds ordered as the payment screen orders them; the test's own call pays the order. */
    static void buy(BackendServer server, String userId, int planId) throws Exception {
        HashMap params = AppUtils.getCommonParams(app());
        // The plan and channel ids go in with the common params, the same way the payment screen
        // sends them.
        params.put("planId", planId);
        params.put("channelId", 1);
        Payment order = ApiClient.getRetrofit().create(ApiService.class)
                .createOrder(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute().body();
        // The order is marked paid on the server itself, and the server's new balance is copied
        // into the session so that app and server agree before any call.
        assertTrue(server.markOrderPaid(order.getOrderId()));
        app.videocall.base.SavedSession.saveWallet(app(), server.user(userId).get("wallet").getAsInt());
    }

    /**
     * Runs the main looper with the clock going on, 100 ms a step, until the condition holds: the
     * players' own threads follow the clock.
     */
    static boolean playUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 steps of 100 ms, which is 30 s of clock.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real 20 ms sleep gives the player threads time to act on the moved clock before
            // the next step.
            Thread.sleep(20);
        }
        // False means the condition never held within the 30 s of clock, and callers assert on it.
        return false;
    }

    /** The call tap's emit; the server's callInitiated opens the ringing screen. */
    static ActivityController<RingingCallActivity> ringing(String profileId) throws Exception {
        ((Socket) TaskHolder.getInstance(app()).target).emit("callFromUser", profileId);
        // The server answers the emit by starting the ringing screen; that intent is taken from
        // the queue and built into an activity.
        Intent intent = nextScreen();
        assertNotNull("no ringing screen", intent);
        assertEquals(RingingCallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RingingCallActivity.class, intent).setup();
    }

    /** A recorded call rings a few seconds, answers by itself and opens the call screen. */
    static ActivityController<DisplayActivity> answered(String profileId) throws Exception {
        ActivityController<RingingCallActivity> ringing = ringing(profileId);
        // Five seconds of clock cover the ring before the automatic answer starts the call screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent intent = nextScreen();
        assertEquals(DisplayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DisplayActivity> call = Robolectric.buildActivity(DisplayActivity.class, intent).setup();
        // The ringing screen is torn down only after the call screen is set up, in the order the
        // host would use.
        destroyIfFinished(ringing);
        return call;
    }

    /** The host stops and destroys a screen that finished (after the next one has started). */
    static void destroyIfFinished(ActivityController<? extends Activity> controller) {
        // A screen still running is left alone; only finished ones are taken through pause, stop
        // and destroy.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
    }
}
