/*
 * Opens the settings, about and contact screens in Robolectric against the backend with a
 * logged-in user, taps their views and checks what each tap started. tap and screen together turn
 * a click into the class name of the started screen; link taps are checked by their data instead.
 * The about screen reads its links from saved app settings, so one test saves them from the
 * backend first, and another shows that nothing opens without them.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.model.AppSettings;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings and the screens it opens: about and contact. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        // Every screen here runs with the device online and a user logged in before it is built.
        device(true);
        AppTest.loggedIn("device-settings-test");
    }

    /** The screen or page a tap on the view starts. */
    private static Intent tap(View view) {
        // getNextStartedActivity returns null when the click started nothing, and
        // aboutBeforeTheSettingsArriveOpensNoLink relies on that.
        view.performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // Only explicit intents have a component, so link intents are checked through their data,
        // never through this helper.
        return intent.getComponent().getClassName();
    }

    @Test
    public void settingsOpensEachScreen() {
        ApplicationSettingActivity settings = Robolectric.buildActivity(ApplicationSettingActivity.class).setup().get();
        // Each view is checked by the screen it starts, whatever its binding name says; the cache
        // row opens a market link, which has no component, so its URI scheme is checked.
        assertEquals(BlockedUserListActivity.class.getName(), screen(tap(settings.binding.llLanguage)));
        assertEquals(UserFeedbackActivity.class.getName(), screen(tap(settings.binding.llNotifications)));
        assertEquals(AboutUsActivity.class.getName(), screen(tap(settings.binding.llRateUs)));
        assertEquals(DeleteAccountActivity.class.getName(), screen(tap(settings.binding.llShareApp)));
        assertEquals("market", tap(settings.binding.llClearCache).getData().getScheme());
        // Going back through the dispatcher is enough to finish the settings screen.
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheLinks() throws Exception {
        // The settings are fetched from the backend's endpoint and saved as the splash flow would
        // save them, so both links resolve against the server's base URL.
        AppSettings saved = ApiClient.getRetrofit().create(ApiService.class).getAppSettings(RequestBody.create(AppTest.JSON,
                new Gson().toJson(AppUtils.getCommonParams(app())))).execute().body();
        app.videocall.base.SavedSession.setAppSettings(app(), saved);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("7.0.1", about.binding.tvVersion.getText().toString());
        assertEquals(server.baseUrl() + "pages/policy", tap(about.binding.llPrivacyPolicy).getDataString());
        assertEquals(server.baseUrl() + "pages/terms", tap(about.binding.llTermsOfService).getDataString());
        assertEquals(UserFeedbackActivity.class.getName(), screen(tap(about.binding.contactUs)));
        about.binding.ivBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutBeforeTheSettingsArriveOpensNoLink() {
        // No settings were saved in this test, so neither link has an address and both taps start
        // nothing.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertNull(tap(about.binding.llPrivacyPolicy));
        assertNull(tap(about.binding.llTermsOfService));
    }

    @Test
    public void contactShowsTheSavedUsersEmailAndSite() {
        UserFeedbackActivity contact = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        // Both fields come from saved data, and the site resolves against the server's base URL.
        assertEquals("support@vichat.local", contact.binding.emailText.getText().toString());
        assertEquals(server.baseUrl() + "pages/about", contact.binding.websiteText.getText().toString());
        contact.binding.backImage.performClick();
        assertTrue(contact.isFinishing());
    }
}
