/*
 * Logs in through CallLoginActivity against the backend in three ways: with the consent ticked,
 * through the agreement popup when it is not ticked, and through the recovery dialog after the
 * account was deleted. Every path ends in assertLoggedIn. It checks that the main screen opened
 * and the login screen finished, and that the login flag and user id were saved. It also checks
 * that the server knows that user and that the saved session holds the same id.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static com.zalvirix.vicalling.vichat.AppTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;

import api.ApiClient;
import api.ApiService;
import app.databinding.TermsAgreementBaseBinding;
import app.dialog.PopupDialog;
import app.dialog.RecoverAccountDialog;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallLoginActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        // The device id is stored under the key devideID before any login screen opens. Every
        // login in a test uses it, which is how the second login in the deletion test meets the
        // deleted account.
        prefs().edit().putString("devideID", "device-login-test").apply();
    }

    private CallLoginActivity openLogin() {
        return Robolectric.buildActivity(CallLoginActivity.class).setup().get();
    }

    /** The login went through: the session is saved and the main screen opens. */
    private void assertLoggedIn(CallLoginActivity login) throws Exception {
        Intent next = nextScreen();
        assertNotNull("no screen opened", next);
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(prefs().getBoolean("isUserLogin", false));
        // The id is read from the preferences and then matched against both the server's records
        // and the saved session, so all three must agree.
        String userId = prefs().getString("userId", "");
        assertNotNull(server.user(userId));
        assertEquals(userId, app.videocall.base.SavedSession.getUser(login).getUserId());
    }

    @Test
    public void loginWithTheConsentTicked() throws Exception {
        CallLoginActivity login = openLogin();
        // The tap on imageView ticks the consent before contentLayout starts the login.
        login.binding.imageView.performClick();
        login.binding.contentLayout.performClick();
        assertLoggedIn(login);
    }

    @Test
    public void loginWithoutTheTickGoesThroughTheAgreementPopup() throws Exception {
        CallLoginActivity login = openLogin();
        login.binding.contentLayout.performClick();
        // The popup appears only after the tap is handled, so the looper is run until it is the
        // latest dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PopupDialog);
        PopupDialog popup = (PopupDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Nothing is saved before the user agrees: no user id is in the preferences yet.
        assertEquals(null, AppTest.app().getSharedPreferences("preferenceName", 0).getString("userId", null));

        ((TermsAgreementBaseBinding) popup.binding).agreeLayout.performClick();
        assertLoggedIn(login);
    }

    @Test
    public void aDeletedAccountIsOfferedRecoveryAndLogsInAgain() throws Exception {
        CallLoginActivity first = openLogin();
        first.binding.imageView.performClick();
        first.binding.contentLayout.performClick();
        assertLoggedIn(first);
        // The account is deleted directly through the API with the first screen's common params,
        // so it is the same device's account.
        ApiClient.getRetrofit().create(ApiService.class).deleteAccount(RequestBody.create(AppTest.JSON,
                new Gson().toJson(AppUtils.getCommonParams(first)))).execute();

        // A second login on the same device finds the deleted account and shows the recovery
        // dialog instead of opening the main screen.
        CallLoginActivity login = openLogin();
        login.binding.imageView.performClick();
        login.binding.contentLayout.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RecoverAccountDialog);
        RecoverAccountDialog recover = (RecoverAccountDialog) ShadowDialog.getLatestDialog();
        assertTrue(recover.isShowing());
        // The dialog's title is filled from the deleteAccount data it holds, and that title must
        // not be empty.
        assertEquals(recover.deleteAccount.getTitle(), recover.binding.tvTitle.getText().toString());
        assertTrue(recover.deleteAccount.getTitle().length() > 0);

        // Accepting recovery completes the login the same way the other paths do.
        recover.binding.tvPositiveButton.performClick();
        assertLoggedIn(login);
    }
}
