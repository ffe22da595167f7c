/*
 * Robolectric tests of starting with stored login state and of CallingService, the realtime
 * service that the logged-in screen starts. Each test seeds its state first, either through
 * AppTest.loggedIn or by writing preferences directly, and then builds SplashActivity,
 * MainScreenActivity or the service. The splash tests expect either MainScreenActivity with the
 * user restored, or a Not Authorized ErrorDialog and no next screen. The service tests expect it
 * to join and leave the default EventBus with its lifecycle, and, once its socket connects, to
 * show a pushed in-app notification as a dialog.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static com.zalvirix.vicalling.vichat.AppTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;

import app.dialog.ErrorDialog;
import backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The start with a saved session, and the realtime channel of the logged-in screens. */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {

    /**
     * Assigned in setUp; used for the connection check and the notification push.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
    }

    @Test
    public void startWithASavedSessionReachesTheMainScreen() throws Exception {
        String userId = AppTest.loggedIn("device-session-test");
        // Null is passed to saveUser before the splash runs; the final assertion expects
        // SavedSession to hold the loggedIn user id again afterwards.
        app.videocall.base.SavedSession.saveUser(app(), null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, app.videocall.base.SavedSession.getUser(app()).getUserId());
    }

    @Test
    public void aSessionTheServerDoesNotKnowIsNotAuthorized() throws Exception {
        // Writes the login flag and the user id "nobody" straight into the preferences, skipping
        // loggedIn, so the server has no record of this user.
        prefs().edit().putBoolean("isUserLogin", true).putString("userId", "nobody").apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The result is not asserted here: no dialog at all fails assertNotNull below, and a
        // dialog of another type fails at the cast.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        ErrorDialog dialog = (ErrorDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Not Authorized", dialog.binding.messageView.getText().toString());
        // After the refusal the splash must not start any screen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theServiceLeavesTheEventBusWhenTheSystemStopsIt() throws Exception {
        AppTest.loggedIn("device-session-test");
        // create() runs only onCreate, so the service must already be registered on the bus by
        // then.
        ServiceController<CallingService> service = Robolectric.buildService(CallingService.class).create();
        assertTrue(EventBus.getDefault().isRegistered(service.get()));
        // destroy() runs onDestroy; the same instance returned by get() must no longer be
        // registered afterwards.
        service.destroy();
        assertFalse(EventBus.getDefault().isRegistered(service.get()));
    }

    @Test
    public void aPushedNotificationReachesTheResumedScreen() throws Exception {
        String userId = AppTest.loggedIn("device-session-test");
        Robolectric.buildActivity(MainScreenActivity.class).setup();
        // the logged-in screen starts the realtime service; the host runs it
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(CallingService.class.getName(), service.getComponent().getClassName());
        // Runs onStartCommand after create() with flags 0 and start id 1.
        Robolectric.buildService(CallingService.class, service).create().startCommand(0, 1);
        // The push below waits until the server reports this user as connected.
        assertTrue("the socket did not connect", idleUntil(() -> server.isConnected(userId)));

        server.pushInAppNotify(userId, "Hello", "Someone is waiting for you");
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        // The notification dialog's message is read from the view with id R.id.msg.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("Someone is waiting for you", message.getText().toString());
    }
}
