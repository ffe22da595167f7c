/*
 * Robolectric tests of RingingCallActivity for recorded-video calls, driven through the
 * BackendServer that setUp prepares. Each test starts from the same state: the device flag is on,
 * a user id comes from online, and buy runs with 101 for that user. The outgoing test lets
 * main-looper time pass until DisplayActivity is started. The failure test edits a real call
 * payload, pushes it back as a callInitiated event and expects an ErrorDialog whose button closes
 * the screen. The incoming test expects the preview to play until the screen finishes on its own.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivityTest.CHLOE;
import static com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivityTest.buy;
import static com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivityTest.online;
import static com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivityTest.playUntil;
import static com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivityTest.ringing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalvirix.vicalling.vichat.AppTest;

import java.time.Duration;

import app.dialog.ErrorDialog;
import app.videocall.base.TaskHolder;
import backend.BackendServer;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ringing screen of a recorded-video call: no Agora peer answers it. */
@RunWith(RobolectricTestRunner.class)
public class RingingWithoutPeerTest {

    /**
     * Assigned again in setUp before every test; the pushes and the baseUrl check go through it.
     */
    private BackendServer server;
    /**
     * The id that online returns; every push in these tests is addressed to it, and buy is called
     * with it.
     */
    private String userId;

    /**
     * buy depends on the userId that online returns, so these calls must stay in this order.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        userId = online(server, "device-ringing-test");
        buy(server, userId, 101);
    }

    @Test
    public void anOutgoingRecordedCallAnswersByItselfWithinFiveSeconds() throws Exception {
        RingingCallActivity ringing = ringing(CHLOE).get();
        // GONE, not merely INVISIBLE: the caller of an outgoing call gets no accept control at
        // all, and it takes no space in the layout.
        assertEquals(View.GONE, ringing.binding.acceptButton.getVisibility());
        // the caller can give up the call, not answer it
        assertFalse(ringing.binding.hangupButton.isShown());
        // isShown is true only if this view and all its ancestors are visible and attached to a
        // window, so this checks that the button really appears on screen.
        assertTrue(ringing.binding.userActionButton.isShown());
        // it rings first, then answers by itself within a few seconds
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ringing.isFinishing());
        // Advances the main looper's clock by five seconds and runs every task that falls due in
        // that time; the hand-off must be scheduled inside this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent call = nextScreen();
        // The ringing screen must start DisplayActivity with callType OUTGOING and finish itself,
        // so it is replaced rather than left under the call.
        assertEquals(DisplayActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("OUTGOING", call.getStringExtra("callType"));
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void aCallWithoutAVideoFailsAndCloses() throws Exception {
        // the server places a recorded call whose video is missing
        JSONObject call = new JSONObject(ringingIntent(CHLOE).getStringExtra("payloadData"));
        // Only call_video is blanked; the rest is the payload the server sent back for a real call
        // tap.
        call.getJSONObject("callData").put("call_video", "");
        // Pushed as a callInitiated event, so the app itself opens the ringing screen; nextScreen
        // below then yields that second intent.
        server.push(userId, "callInitiated", call.toString());
        RingingCallActivity ringing = Robolectric.buildActivity(RingingCallActivity.class, nextScreen()).setup().get();
        // Fifteen seconds of looper time run first; assertTrue on idleUntil then fails if an
        // ErrorDialog never becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        ErrorDialog failed = (ErrorDialog) ShadowDialog.getLatestDialog();
        assertEquals("Call Failed, Please try again.", failed.binding.messageView.getText().toString());
        // Showing the dialog does not close the screen; only its action button does, and no other
        // screen may start after it.
        assertFalse(ringing.isFinishing());
        failed.binding.actionView.performClick();
        assertTrue(ringing.isFinishing());
        assertNull(shadowOf(AppTest.app()).getNextStartedActivity());
    }

    @Test
    public void anIncomingRecordedCallRingsUntilItsPreviewEnds() throws Exception {
        // The incoming call is pushed only after AboutUsActivity has been set up.
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        server.pushIncomingCall(userId, CHLOE);
        Intent intent = nextScreen();
        assertEquals("INCOMING", intent.getStringExtra("callType"));
        RingingCallActivity ringing = Robolectric.buildActivity(RingingCallActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, ringing.binding.acceptButton.getVisibility());
        assertEquals(View.VISIBLE, ringing.binding.videoView.getVisibility());
        // The player's current media item must point at the preview under the server's base URL;
        // localConfiguration holds the URI the item was built from.
        assertEquals(server.baseUrl() + "media/prf3_preview.mp4",
                ringing.videoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // the 20-second preview plays to its end
        assertTrue(playUntil(ringing::isFinishing));
        assertEquals("No one is answering.", ShadowToast.getTextOfLatestToast());
        assertNull(ringing.videoPlayer);
    }

    /** The ringing screen that the server's answer to the call tap opens, not yet shown. */
    private static Intent ringingIntent(String profileId) throws Exception {
        ((Socket) TaskHolder.getInstance(AppTest.app()).target).emit("callFromUser", profileId);
        // Returns only the intent and does not build the activity; one caller builds it, the other
        // only reads its payloadData extra.
        return nextScreen();
    }
}
