/*
 * Runs outgoing and incoming calls through RingingCallActivity against the test backend's socket.
 * online logs a user in, pays for a plan when one is given, and starts CallingService until the
 * server sees the socket connected. Outgoing calls begin by emitting callFromUser on that socket;
 * incoming ones are pushed by the server while the main screen is resumed. Every screen goes
 * through start, which records its controller so tearDown can destroy it. Each test checks the
 * next screen started, dialogs, toasts, and the call's status in the server's call log.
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

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;

import api.ApiClient;
import api.ApiService;
import androidx.core.app.JobIntentService;

import app.databinding.NoCallReplyBaseBinding;
import app.dialog.EndCallConfirmationDialog;
import app.dialog.OfferDialog;
import app.dialog.UpiPaymentDialog;
import app.videocall.base.TaskHolder;
import backend.BackendServer;
import io.socket.client.Socket;
import okhttp3.RequestBody;
import util.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

/** The ringing screen: outgoing calls answered by the server's profiles, incoming calls pushed to the user. */
@RunWith(RobolectricTestRunner.class)
public class RingingCallActivityTest {

    private BackendServer server;
    private String userId;
    /**
     * Controllers of every screen a test starts, kept so tearDown can take each through pause,
     * stop and destroy; screens from one test do not stay resumed into the next.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        // the ringtone: Robolectric's MediaPlayer needs to know the media
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anOutgoingCallThatIsAcceptedReachesTheCallScreen() throws Exception {
        // Plan 101 puts diamonds in the wallet, so the call to this profile can be paid.
        userId = online(server, "device-call-accepted", 101);
        socket().emit("callFromUser", "prf000000000001");
        Intent ringing = nextScreen();
        assertEquals(RingingCallActivity.class.getName(), ringing.getComponent().getClassName());
        // The screen is filled from the ringing intent's payload, so the name is there as soon as
        // it is set up.
        RingingCallActivity screen = start(RingingCallActivity.class, ringing);
        assertEquals("Aanya", screen.binding.nameText.getText().toString());

        Intent call = nextScreen();
        assertEquals(DoVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The call goes active right away and the server records 30 spent, the same figure as this
        // profile's per-minute rate.
        String logId = screen.makeCall.getCallData().getCallLogId();
        assertEquals("ACTIVE", server.call(logId).get("status").getAsString());
        assertEquals(30, server.call(logId).get("spent").getAsInt());
    }

    @Test
    public void aPeerCallWithoutCallDataIsPaidFromTheWalletWhenAccepted() throws Exception {
        userId = online(server, "device-call-no-data", 101);
        socket().emit("callFromUser", "prf000000000001");
        Intent ringing = nextScreen();
        JsonObject payload = JsonParser.parseString(ringing.getStringExtra("payloadData")).getAsJsonObject();
        // Without callData in the payload, a pushed callAccepted with an empty object still leads
        // to the call screen.
        payload.remove("callData");
        start(RingingCallActivity.class, ringing.putExtra("payloadData", payload.toString()));
        server.push(userId, "callAccepted", "{}");
        assertEquals(DoVideoCallActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void anOutgoingCallThatIsRejectedSaysSheIsNotAnswering() throws Exception {
        userId = online(server, "device-call-rejected", 101);
        socket().emit("callFromUser", "prf000000000002");
        RingingCallActivity screen = start(RingingCallActivity.class, nextScreen());
        // This profile declines, and the screen answers with an OfferDialog whose ageView
        // dismisses it and finishes the screen.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof OfferDialog));
        OfferDialog popup = (OfferDialog) ShadowDialog.getLatestDialog();
        assertEquals("Bela is not answering the call, she is offline or busy on another call. You can call her after some time.",
                ((NoCallReplyBaseBinding) popup.offer).locationView.getText().toString());
        ((NoCallReplyBaseBinding) popup.offer).ageView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("REJECTED", server.call(screen.makeCall.getCallData().getCallLogId()).get("status").getAsString());
    }

    @Test
    public void anOutgoingCallWithTooFewDiamondsOpensThePlans() throws Exception {
        // Plan 0 buys nothing, so the server answers with responseCode 203 and the screen opens
        // the plans dialog at once.
        userId = online(server, "device-call-short", 0);
        socket().emit("callFromUser", "prf000000000001");
        Intent ringing = nextScreen();
        assertEquals(203, ringing.getIntExtra("responseCode", 0));
        start(RingingCallActivity.class, ringing);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anIncomingCallIsAccepted() throws Exception {
        userId = online(server, "device-call-incoming", 101);
        // The main screen must be resumed for the pushed call to open the ringing screen.
        mainScreen();
        String logId = server.pushIncomingCall(userId, "prf000000000001");
        Intent ringing = incomingScreen();
        assertEquals("INCOMING", ringing.getStringExtra("callType"));
        RingingCallActivity screen = start(RingingCallActivity.class, ringing);
        // On an incoming call hangupButton is the accept action: it starts the call screen and the
        // server marks the call active with 30 spent.
        screen.binding.hangupButton.performClick();
        assertEquals(DoVideoCallActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("ACTIVE")));
        assertEquals(30, server.call(logId).get("spent").getAsInt());
    }

    @Test
    public void anIncomingCallIsRejected() throws Exception {
        userId = online(server, "device-call-incoming-no", 0);
        mainScreen();
        String logId = server.pushIncomingCall(userId, "prf000000000006");
        RingingCallActivity screen = start(RingingCallActivity.class, incomingScreen());
        // userActionButton asks for confirmation, and rlOfferAction confirms the rejection.
        screen.binding.userActionButton.performClick();
        EndCallConfirmationDialog confirm = (EndCallConfirmationDialog) ShadowDialog.getLatestDialog();
        confirm.binding.rlOfferAction.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("REJECTED")));
    }

    @Test
    public void backWhileRingingGivesUpTheCall() throws Exception {
        userId = online(server, "device-call-give-up", 101);
        socket().emit("callFromUser", "prf000000000004");
        RingingCallActivity screen = start(RingingCallActivity.class, nextScreen());
        // Back asks for the same confirmation; once confirmed, the outgoing call is marked
        // CANCELLED rather than REJECTED.
        screen.getOnBackPressedDispatcher().onBackPressed();
        ((EndCallConfirmationDialog) ShadowDialog.getLatestDialog()).binding.rlOfferAction.performClick();
        assertTrue(screen.isFinishing());
        String logId = screen.makeCall.getCallData().getCallLogId();
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("CANCELLED")));
    }

    @Test
    public void aCallDisconnectedWhileRingingClosesTheScreen() throws Exception {
        userId = online(server, "device-call-dropped", 101);
        socket().emit("callFromUser", "prf000000000004");
        RingingCallActivity screen = start(RingingCallActivity.class, nextScreen());
        // The log id is pushed as a JSON string, hence the added quotes.
        server.push(userId, "callDisconnected", "\"" + screen.makeCall.getCallData().getCallLogId() + "\"");
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals("Call Disconnected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIncomingCallWithoutItsPayloadIsAskedFor() throws Exception {
        userId = online(server, "device-call-incoming-ask", 0);
        mainScreen();
        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        // Earlier jobs are cancelled so the wait below sees only the job scheduled by this push.
        jobs.cancelAll();
        // the server names an incoming call without its payload
        server.pushCheckOffers(userId, "INCOMING_CALL", "");
        assertTrue(idleUntil(() -> !jobs.getAllPendingJobs().isEmpty()));
        // the host runs the work as the system would
        Intent work = new Intent(app(), CallingApiService.class).putExtra("API_CALL", "INCOMING_CALL")
                .putExtra("intentPayload", new Gson().toJson(AppUtils.getCommonParams(app())));
        // onHandleWork is protected in JobIntentService, so it is reached by reflection and run on
        // a created service, as the system would run the job.
        Method onHandleWork = CallingApiService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(CallingApiService.class).create().get(), work);
        Intent ringing = incomingScreen();
        assertEquals(RingingCallActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("INCOMING", ringing.getStringExtra("callType"));
    }

    @Test
    public void anIncomingCallThatTheWalletCannotPayIsRefused() throws Exception {
        userId = online(server, "device-call-incoming-short", 0);
        mainScreen();
        String logId = server.pushIncomingCall(userId, "prf000000000001");
        RingingCallActivity screen = start(RingingCallActivity.class, incomingScreen());
        screen.binding.hangupButton.performClick();
        // With an empty wallet, accepting opens the plans dialog, the server marks the call
        // rejected, and the ringing screen stays open.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog));
        assertTrue(idleUntil(() -> server.call(logId).get("status").getAsString().equals("REJECTED")));
        assertFalse(screen.isFinishing());
    }

    private Socket socket() {
        // The socket TaskHolder holds for the running CallingService; callFromUser is emitted on
        // it.
        return (Socket) TaskHolder.getInstance(app()).target;
    }

    /**
     * A logged-in user who paid for a plan (0 for none), with the realtime service running and
     * connected; returns the user id. The call screen's test shares it.
     */
    static String online(BackendServer server, String deviceId, int planId) throws Exception {
        String userId = AppTest.loggedIn(deviceId);
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        // Only a plan other than 0 is ordered, paid and reloaded into the saved session; plan 0
        // leaves the wallet as the new login has it.
        if (planId != 0) {
            Map<String, Object> order = AppUtils.getCommonParams(app());
            order.put("planId", planId);
            order.put("channelId", 1);
            String orderId = api.createOrder(json(order)).execute().body().getOrderId();
            assertTrue(server.markOrderPaid(orderId));
            ResponseUser user = api.fetchUser(json(AppUtils.getCommonParams(app()))).execute().body();
            app.videocall.base.SavedSession.saveUser(app(), user);
        }
        // create() alone is enough here; the wait then fails the test if the server never sees
        // this user connected.
        Robolectric.buildService(CallingService.class).create();
        assertTrue("the socket did not connect", idleUntil(() -> server.isConnected(userId)));
        return userId;
    }

    /** The main screen, resumed; its request for the notification permission is left aside. */
    private void mainScreen() {
        start(MainScreenActivity.class, new Intent(app(), MainScreenActivity.class));
        // Clearing the started activities drops the main screen's permission request, so the next
        // nextScreen returns the ringing screen.
        shadowOf(app()).clearNextStartedActivities();
    }

    /** A screen as the host starts it; the test ends it. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The ringing screen a pushed call opens (a screen an earlier test left resumed opens it too). */
    private static Intent incomingScreen() throws InterruptedException {
        // The started activities are cleared after reading, so a second start of the same screen
        // is not returned by a later nextScreen.
        Intent ringing = nextScreen();
        shadowOf(app()).clearNextStartedActivities();
        return ringing;
    }

    /**
     * JobIntentService keeps each service's JobScheduler in a static map: an earlier test's
     * application would still be there. The call screen's and the summary's tests share it.
     */
    static void forgetWorkQueues() throws Exception {
        // The map is static in JobIntentService, so it outlives the application each test builds.
        // Clearing it makes the next enqueue use the current one.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    private static RequestBody json(Object body) {
        // Serialises any map or object with Gson into a JSON body of AppTest.JSON's media type.
        return RequestBody.create(AppTest.JSON, new Gson().toJson(body));
    }
}
