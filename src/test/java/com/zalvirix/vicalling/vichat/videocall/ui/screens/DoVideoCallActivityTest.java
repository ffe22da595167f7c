/*
 * Tests the call screen end to end under Robolectric against an in-process backend. Each test
 * first walks a call through the ringing screen with acceptedCall, then starts the call screen
 * from the intent that screen hands on. The tests advance the main looper by set amounts of
 * simulated time to reach the one-second join, the 55- and 60-second minute checks, or the
 * 30-second no-answer timeout. They then check the screen's views and fields and the server's user
 * and call records. Every screen started through start is recorded in screens so tearDown can end
 * it.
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
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalvirix.vicalling.vichat.AppTest;

import app.databinding.BlockReportBaseBinding;
import app.databinding.NoCallReplyBaseBinding;
import app.dialog.BlockUserDialog;
import app.dialog.EndCallConfirmationDialog;
import app.dialog.OfferDialog;
import app.dialog.PopupDialog;
import app.dialog.UpiPaymentDialog;
import app.videocall.base.TaskHolder;
import backend.BackendServer;
import io.socket.client.Socket;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The call screen: the peer joins over Agora, the minutes are charged over the realtime channel. */
@RunWith(RobolectricTestRunner.class)
public class DoVideoCallActivityTest {

    /**
     * The backend shared through AppTest; assertions read its user and call records to see what
     * the app sent.
     */
    private BackendServer server;
    /**
     * Set by acceptedCall for the current test and read by the assertions on that user's status,
     * free calls and block list.
     */
    private String userId;
    /**
     * JUnit makes a new instance per test method, so this list only holds the controllers started
     * by the current test, both ringing and call screens.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        // Gives every data source default media info, so a screen that prepares a MediaPlayer
        // under Robolectric does not fail on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() throws Exception {
        // Moves each recorded screen through pause, stop and destroy, in the order they were
        // started, so no screen stays alive once the test ends.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aCallChargesEachMinuteAndLeavingEndsOnTheSummary() throws Exception {
        Intent intent = acceptedCall("device-call-screen", "prf000000000001");
        DoVideoCallActivity call = start(DoVideoCallActivity.class, intent);
        // The call log id comes from the call data the screen holds, and it is the key for every
        // server.call lookup below.
        String logId = call.makeCall.getCallData().getCallLogId();
        // Starting the call screen is expected to mark the caller busy on the server.
        assertTrue(idleUntil(() -> server.user(userId).get("status").getAsString().equals("busy")));
        // the channel is joined after a second, and the peer joins
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one simulated second the calling status view is hidden and the remote video
        // container shown.
        assertEquals(View.GONE, call.binding.callStatusView.getVisibility());
        assertEquals(View.VISIBLE, call.binding.remoteContainer.getVisibility());

        // at second 55 the app asks whether the next minute can be paid, at second 60 it pays it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(54));
        // One second plus 54 more brings the simulated clock to 55 seconds, which the timer shows
        // as 00:55.
        assertEquals("00:55", call.binding.timerText.getText().toString());
        // continueCall becomes true once the 55-second check has found the next minute can be
        // paid.
        assertTrue(idleUntil(() -> call.continueCall));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six more seconds passes the 60-second mark, so the server records a second charged
        // minute.
        assertTrue(idleUntil(() -> server.call(logId).get("minutes").getAsInt() == 2));
        // The plan's 100 diamonds less the 60 charged for two minutes leaves 40 in the saved
        // session.
        assertTrue(idleUntil(() -> app.videocall.base.SavedSession.getUser(app()).getWallet() == 40));

        // Ending takes two steps: the end button only opens the confirmation dialog, and its
        // action button ends the call.
        call.binding.endCallButton.performClick();
        ((EndCallConfirmationDialog) ShadowDialog.getLatestDialog()).binding.rlOfferAction.performClick();
        Intent summary = nextScreen();
        assertEquals(CallEndSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The reported duration is the total idled time: 1 + 54 + 6 = 61 seconds.
        assertEquals(61, summary.getIntExtra("callDuration", 0));
        assertTrue(call.isFinishing());
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("ENDED")));
        // The ended call's record shows 60 spent, 30 for each of the two minutes.
        assertEquals(60, server.call(logId).get("spent").getAsInt());
    }

    @Test
    public void aFreeCallLastsItsDurationAndCostsNothing() throws Exception {
        // the free-call offer's plan gives three free calls
        DoVideoCallActivity call = start(DoVideoCallActivity.class,
                acceptedCall("device-call-free", "prf000000000001", 303));
        // Plan 303 limits the call to 60 allowed seconds.
        assertEquals(60, call.allowedSeconds);
        // Idling one second past the allowed 60 ends the call by itself, with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent summary = nextScreen();
        assertEquals(CallEndSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(summary.getBooleanExtra("isFreeCall", false));
        String logId = call.makeCall.getCallData().getCallLogId();
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("ENDED")));
        assertEquals(0, server.call(logId).get("spent").getAsInt());
        // The free call uses one of the plan's three free calls and charges nothing.
        assertEquals(2, server.user(userId).get("freeCalls").getAsInt());
    }

    @Test
    public void whenThePeerLeavesTheCallEndsOnTheSummary() throws Exception {
        DoVideoCallActivity call = start(DoVideoCallActivity.class,
                acceptedCall("device-call-peer-left", "prf000000000001"));
        // Ten seconds in, the channel is joined, so the peer's leaving is a real hang-up and not a
        // no-answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Simulates the remote user leaving through the test engine's hook; the summary screen
        // must be the next one started.
        call.rtcEngine.peerLeaves();
        assertEquals(CallEndSummaryActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(call.isFinishing());
        String logId = call.makeCall.getCallData().getCallLogId();
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("ENDED")));
    }

    @Test
    public void whenNobodyJoinsForThirtySecondsSheIsNotAnswering() throws Exception {
        Intent intent = acceptedCall("device-call-no-peer", "prf000000000001");
        // without the camera the channel is never joined
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        // The camera is denied before the screen starts, so the peer can never join and only the
        // timeout can end the call.
        DoVideoCallActivity call = start(DoVideoCallActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 seconds with nobody joined, the latest dialog is the offer dialog, whose body
        // is the no-reply layout.
        OfferDialog popup = (OfferDialog) ShadowDialog.getLatestDialog();
        ((NoCallReplyBaseBinding) popup.offer).ageView.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theMicrophoneIsMutedWhenTheButtonSaysItIsOff() throws Exception {
        DoVideoCallActivity call = start(DoVideoCallActivity.class,
                acceptedCall("device-call-mute", "prf000000000001"));
        // The first tap reports ON and leaves the engine unmuted, so the toast and the engine's
        // mute state must agree after each tap.
        call.binding.audioBtn.performClick();
        assertEquals("Your audio is ON", ShadowToast.getTextOfLatestToast());
        assertFalse(call.rtcEngine.localAudioMuted);
        call.binding.audioBtn.performClick();
        assertEquals("Your audio is OFF", ShadowToast.getTextOfLatestToast());
        assertTrue(call.rtcEngine.localAudioMuted);
    }

    @Test
    public void blockingThePeerFromTheFlagMenuLeavesTheCall() throws Exception {
        DoVideoCallActivity call = start(DoVideoCallActivity.class,
                acceptedCall("device-call-block", "prf000000000001"));
        // The flag button opens the block/report popup; its block view opens the block dialog,
        // whose block action leaves the call.
        call.binding.actionButton.performClick();
        ((BlockReportBaseBinding) ((PopupDialog) ShadowDialog.getLatestDialog()).binding).blockView.performClick();
        ((BlockUserDialog) ShadowDialog.getLatestDialog()).binding.tvBlock.performClick();
        assertTrue(call.isFinishing());
        // The server stores the blocked profile id on the caller's record, so the check looks for
        // the id in that record's text.
        assertTrue(idleUntil(() -> server.user(userId).get("blocked").toString().contains("prf000000000001")));
    }

    @Test
    public void aCallScreenWithAnEmptyWalletOpensThePlans() throws Exception {
        Intent intent = acceptedCall("device-call-empty", "prf000000000001");
        // The saved wallet is emptied after the call was accepted but before the call screen
        // starts.
        app.videocall.base.SavedSession.saveWallet(app(), 0);
        DoVideoCallActivity call = start(DoVideoCallActivity.class, intent);
        // With nothing to pay with, the screen opens the payment sheet at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog);
        // The call engine is never created, so nothing joins a channel.
        assertEquals(null, call.rtcEngine);
    }

    /** A screen as the host starts it; the test ends it. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, as the host would; the controller is
        // kept for tearDown.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The call screen's intent, after an outgoing call to the profile was accepted (the user paid for a plan, 100 diamonds by default). */
    private Intent acceptedCall(String deviceId, String profileId) throws Exception {
        // Plan 101 is used when a test does not name one.
        return acceptedCall(deviceId, profileId, 101);
    }

    private Intent acceptedCall(String deviceId, String profileId, int planId) throws Exception {
        // Puts the device's user online with the given plan paid and remembers its id for the
        // assertions.
        userId = RingingCallActivityTest.online(server, deviceId, planId);
        ((Socket) TaskHolder.getInstance(app()).target).emit("callFromUser", profileId);
        // Emitting callFromUser on the socket starts the ringing screen, which this line runs to
        // completion like any other screen.
        start(RingingCallActivity.class, nextScreen());
        // Accepting on the ringing screen starts the call screen; its intent is returned for the
        // caller to start.
        return nextScreen();
    }
}
