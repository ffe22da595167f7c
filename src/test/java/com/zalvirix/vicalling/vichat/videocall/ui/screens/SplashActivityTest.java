/*
 * Robolectric tests of the app's start-up: the runner must create MyApplication, and
 * SplashActivity must move on to CallLoginActivity when there is no session, or show a
 * NoInternetDialog while the device flag from AppTest.device is off. Part of the splash's work is
 * done on another thread, and idle() does not wait for threads. The two helpers therefore
 * alternate idle() with short real sleeps until a screen or a dialog appears, or until they give
 * up. The offline test presses retry twice, once still offline and once with the flag back on, and
 * only the second press may start the login screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.NoInternetDialog;

/** The app's start as its host runs it: MyApplication, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper until the splash has started another screen (the device id comes from a thread). */
    static Intent waitForNextScreen(Application app) throws InterruptedException {
        // At most 250 rounds with a 20 ms sleep each, so about five seconds of real time, then
        // null; the sleep gives the other thread time to post its result.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so callers must use this
            // return value rather than asking again.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Uses the same five-second limit but returns nothing; the caller must read the latest dialog
     * itself, which is still null if none appeared.
     */
    static void waitForDialog() throws InterruptedException {
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void startWithoutSessionReachesLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application class named in the manifest and runs its onCreate
        // before any activity is built.
        assertTrue(app instanceof MyApplication);
        AppTest.device(true);

        // setup() runs create, start, postCreate, resume and visible in that order.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNextScreen(app);

        assertNotNull("the splash went nowhere", next);
        assertEquals(CallLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the settings request went to CallingApiService, and the device id was kept
        assertEquals(1, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());
        // The key is read as spelled, devideID; the stored device id must not be empty.
        assertFalse(app.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
                .getString("devideID", "").isEmpty());

        // The login screen is built from the exact intent the splash sent, so it receives that
        // intent's extras.
        Activity login = Robolectric.buildActivity(CallLoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
        System.out.println("Screen reached: " + login.getClass().getSimpleName());
    }

    @Test
    public void noNetworkShowsDialogWhoseRetryGoesOnOnceNetworkIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.device(false);

        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog);
        assertTrue(dialog.isShowing());
        // While offline the dialog must be showing and no screen may have started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // still offline: the retry shows the dialog again and goes nowhere
        ((NoInternetDialog) dialog).binding.cancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The check compares identity: the retry must leave a new dialog instance showing, not the
        // old one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        // The flag is turned on before the second press; that press, on the newest dialog, must
        // start CallLoginActivity.
        AppTest.device(true);
        ((NoInternetDialog) ShadowDialog.getLatestDialog()).binding.cancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CallLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
