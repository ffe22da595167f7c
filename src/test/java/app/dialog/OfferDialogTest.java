/*
 * Robolectric tests that drive each offer popup end to end. Setup starts a fresh device with a
 * logged-in user, opens the main screen, and starts the calling service until its socket connects.
 * Each test then triggers an offer, by a tap or a server push, runs the queued API work by hand,
 * and checks the dialog's texts and its button. Buy buttons must open the payment screen for the
 * offer's plan. Call offers must start the ringing screen for the right profile. Profile unlocks
 * must either charge the wallet on both the app and the server, or fall back to the plan picker.
 */
package app.dialog;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;


import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MainScreenActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;

import api.ApiClient;
import api.ApiService;
import app.databinding.VipOfferBinding;
import app.databinding.CallToUserOfferBinding;
import app.databinding.DiamondOfferBinding;
import app.databinding.FreeCallOfferBinding;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The six offer popups, each from its event, on the main screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OfferDialogTest {

    private BackendServer server;
    private String userId;
    private MainScreenActivity screen;

    /**
     * Order matters. The server is reset and the device state cleared before login, and login
     * comes before the main screen so the screen sees a session. The service is then started by
     * hand, because Robolectric only records startService.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        userId = AppTest.loggedIn("device-offer-test");
        screen = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        Intent service = shadowOf(app()).getNextStartedService();
        Robolectric.buildService(CallingService.class, service).create().startCommand(0, 1);
        assertTrue("the socket did not connect", idleUntil(() -> server.isConnected(userId)));
        // Drains the screens started during setup, so nextScreen in a test sees only what that
        // test causes.
        while (shadowOf(app()).getNextStartedActivity() != null) { }
    }

    @Test
    public void theGiftButtonShowsTheDiamondOfferWhoseBuyOpensItsPlan() throws Exception {
        OfferDialog dialog = served(() -> screen.findViewById(R.id.rlOffer).performClick(), "OFFER_DIAMONDS", OfferDialog.class);
        DiamondOfferBinding b = (DiamondOfferBinding) dialog.binding;
        assertEquals("Double diamonds!", b.offerTitleText.getText().toString());
        assertEquals("300", b.oldDiamondsText.getText().toString());
        assertEquals("600", b.newDiamondsText.getText().toString());
        assertEquals("\u20b9199", b.newPriceText.getText().toString());
        // Accepts any time under an hour that still has at least 50 minutes left, in the timer's
        // HH:MM:SS format.
        assertTrue(b.expireTimeText.getText().toString().matches("00:[56]\\d:\\d\\d"));
        // Back and outside taps cannot close the popup; closeButton is what the test uses to close
        // it.
        assertFalse(shadowOf(dialog).isCancelable());

        b.actionButton.performClick();
        // 301 is the plan id the test server gives this offer; the purchase type is checked too.
        assertOpensPaymentFor(301);
        // The buy tap also sends one CLICK activity log, which reaches the server on another
        // thread, hence the wait.
        assertTrue("the tap is logged", idleUntil(() -> server.logs(userId).size() == 1));
        assertEquals("CLICK", server.logs(userId).get(0).get("logType").getAsString());
        b.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPushedVipOfferShowsItsLinesAndItsBuyOpensItsPlan() throws Exception {
        OfferDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_VIP", ""), "OFFER_VIP", OfferDialog.class);
        VipOfferBinding b = (VipOfferBinding) dialog.binding;
        assertEquals("VIP for 15 days", b.offerTitleText.getText().toString());
        assertEquals("\u20b9499", b.oldPriceText.getText().toString());
        assertEquals("\u20b9249", b.offerPriceText.getText().toString());
        assertEquals(3, b.offerLinesList.getAdapter().getItemCount());

        b.actionButton.performClick();
        assertOpensPaymentFor(302);
    }

    @Test
    public void aPushedFreeCallOfferBuysItsPlan() throws Exception {
        OfferDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_FREE_CALL", ""), "OFFER_FREE_CALL", OfferDialog.class);
        FreeCallOfferBinding b = (FreeCallOfferBinding) dialog.binding;
        assertEquals("3 free calls", b.offerTitleText.getText().toString());
        assertEquals("1", b.oldCallsText.getText().toString());
        assertEquals("3", b.newCallsText.getText().toString());
        assertEquals("\u20b949", b.newPriceText.getText().toString());

        b.actionButton.performClick();
        assertOpensPaymentFor(303);
    }

    @Test
    public void theCallToUserOfferCallsHerWhenTheWalletHoldsHerRate() throws Exception {
        // Funding comes first, so the saved wallet already covers the offered rate when the button
        // is tapped.
        fund();
        OfferDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_CALL_TO_USER", ""), "OFFER_CALL_TO_USER", OfferDialog.class);
        CallToUserOfferBinding b = (CallToUserOfferBinding) dialog.binding;
        assertEquals("\ud83d\udc8e40/Min", b.oldDiamondsText.getText().toString());
        assertEquals("\ud83d\udc8e20/Min", b.newDiamondsText.getText().toString());

        b.actionButton.performClick();
        // With enough diamonds, the dialog closes itself and the call starts right away.
        assertFalse(dialog.isShowing());
        Intent ringing = nextScreen();
        assertEquals(RingingCallActivity.class.getName(), ringing.getComponent().getClassName());
        // The ringing screen's payload must name the offered profile id.
        assertTrue(ringing.getStringExtra("payloadData").contains("prf000000000002"));
    }

    @Test
    public void theOnlineUserOfferSlidesHerAlbumsAndCallsHer() throws Exception {
        OfferOnlineUserDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_ONLINE_USER", ""), "OFFER_ONLINE_USER", OfferOnlineUserDialog.class);
        assertEquals("She is online now", dialog.binding.offerTitleText.getText().toString());
        assertTrue(dialog.binding.albumPager.getAdapter().getItemCount() > 1);
        // Three seconds of main-looper time are expected to move the album pager on by one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, dialog.binding.albumPager.getCurrentItem());

        dialog.binding.callButton.performClick();
        Intent ringing = nextScreen();
        assertEquals(RingingCallActivity.class.getName(), ringing.getComponent().getClassName());
        assertTrue(ringing.getStringExtra("payloadData").contains("prf000000000001"));
    }

    @Test
    public void unlockingAProfileWithEnoughDiamondsChargesAndOpensIt() throws Exception {
        int wallet = fund();
        OfferViewUserDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_VIEW_PROFILE", ""), "OFFER_VIEW_PROFILE", OfferViewUserDialog.class);
        assertEquals("\ud83d\udc8e30", dialog.binding.newPriceText.getText().toString());

        dialog.binding.actionButton.performClick();
        Intent profile = nextScreen();
        assertEquals(OtherUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("prf000000000006", profile.getStringExtra("profileID"));
        assertFalse(dialog.isShowing());
        // 30 is the unlock price shown above; the charge must appear in both the saved session and
        // the server's user record.
        assertEquals(wallet - 30, (int) app.videocall.base.SavedSession.getUser(app()).getWallet());
        assertEquals(wallet - 30, server.user(userId).get("wallet").getAsInt());
    }

    @Test
    public void unlockingAProfileWithoutEnoughDiamondsOffersThePlans() throws Exception {
        // There is no fund call here, so the wallet is 0 and the unlock must fall back to the plan
        // picker.
        OfferViewUserDialog dialog = served(() -> server.pushCheckOffers(userId, "OFFER_VIEW_PROFILE", ""), "OFFER_VIEW_PROFILE", OfferViewUserDialog.class);
        dialog.binding.actionButton.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog));
        // The offer dialog stays open behind the plan picker.
        assertTrue(dialog.isShowing());
        // The server wallet is still 0, so nothing was charged.
        assertEquals(0, server.user(userId).get("wallet").getAsInt());
    }

    /**
     * After the event, the screen enqueues the offer's fetch; the host runs that work as the
     * system would (Robolectric runs no JobScheduler work) and the answer brings the popup.
     */
    private <T extends Dialog> T served(Runnable event, String apiCall, Class<T> popup) throws Exception {
        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        // Clearing pending jobs first means the next check sees only the work this event enqueued.
        jobs.cancelAll();
        event.run();
        assertTrue("no work for " + apiCall, idleUntil(() -> !jobs.getAllPendingJobs().isEmpty()));
        // The work intent is rebuilt here from the API call name, with the common params as
        // payload, instead of being taken from the pending job.
        Intent work = new Intent(app(), CallingApiService.class).putExtra("API_CALL", apiCall)
                .putExtra("intentPayload", new Gson().toJson(AppUtils.getCommonParams(app())));
        // onHandleWork is protected on JobIntentService subclasses, so reflection calls it on a
        // created service.
        Method onHandleWork = CallingApiService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(CallingApiService.class).create().get(), work);
        // The answer arrives on another thread, so this waits until the latest dialog is of the
        // wanted class and showing.
        assertTrue(apiCall, idleUntil(() -> popup.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing()));
        return popup.cast(ShadowDialog.getLatestDialog());
    }

    /**
     * Checks that the next started screen is the payment screen, and reads the plan and the
     * purchase type from that screen's static fields.
     */
    private static void assertOpensPaymentFor(int planId) throws Exception {
        Intent next = nextScreen();
        assertEquals(PaymentProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(planId, PaymentProcessActivity.selectedPlan.getPlanID());
        assertEquals(3, PaymentProcessActivity.purchaseType);
    }

    /** Diamonds the way the app gets them: an order of the 1500 + 150 plan that a test marks paid. */
    private int fund() throws Exception {
        HashMap<String, Object> params = AppUtils.getCommonParams(app());
        params.put("planId", 103);
        params.put("channelId", 1);
        ApiClient.getRetrofit().create(ApiService.class).createOrder(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute();
        // get(0) relies on the server having been reset in setUp, so this is the user's only
        // order.
        server.markOrderPaid(server.orderIds(userId).get(0));
        int wallet = server.user(userId).get("wallet").getAsInt();
        app.videocall.base.SavedSession.saveWallet(app(), wallet);
        return wallet;
    }
}
