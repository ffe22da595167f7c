/*
 * Checks that the settings job the splash enqueues saves the app settings it gets from the
 * backend, and that the login screen's privacy and terms links still open their own fixed pages
 * rather than the saved policy URL. The test runs the job by building and creating the service and
 * calling onHandleWork with the same extras the splash sends, so no job scheduler is involved.
 */
package com.zalvirix.vicalling.vichat.videocall.api;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallingApiServiceTest {

    @Test
    public void theSettingsTheSplashAsksForAreKeptAndTheLoginLinksKeepTheirOwnPages() throws Exception {
        String base = AppTest.server().baseUrl();
        device(true);
        // the host runs the work the splash enqueued
        Intent work = new Intent(app(), CallingApiService.class)
                .putExtra("API_CALL", "APP_SETTINGS").putExtra("intentPayload", "{}");
        // Calling onHandleWork directly runs the work synchronously, so the saved settings can be
        // read on the very next line.
        Robolectric.buildService(CallingApiService.class).create().get().onHandleWork(work);
        assertEquals(base + "pages/policy", app.videocall.base.SavedSession.getAppSettings(app()).getPolicyUrl());

        CallLoginActivity login = Robolectric.buildActivity(CallLoginActivity.class).setup().get();
        login.binding.nameView.performClick();
        assertEquals("https://videochat.example/PrivacyPolicy.htm", shadowOf(app()).getNextStartedActivity().getDataString());
        login.binding.subtitleView.performClick();
        assertEquals("https://videochat.example/terms.htm", shadowOf(app()).getNextStartedActivity().getDataString());
    }
}
