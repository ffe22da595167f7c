/*
 * Opens the call-end summary with the extras the call screen passes: the duration in seconds, the
 * peer's profile as JSON and a paid-call flag. It then checks the name, duration, diamonds charged
 * and wallet that the summary shows. The peer profile is fetched from the backend, so its
 * per-minute price is the seed's. Last, it checks that close enqueues one job and that report
 * finishes the screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import api.ApiClient;
import api.ApiService;
import okhttp3.RequestBody;
import util.AppUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The summary a call ends on. */
@RunWith(RobolectricTestRunner.class)
public class CallEndSummaryActivityTest {

    @Test
    public void theSummaryShowsTheDurationAndEveryStartedMinuteAndCloses() throws Exception {
        AppTest.server();
        device(true);
        AppTest.loggedIn("device-call-summary");
        Map<String, Object> params = AppUtils.getCommonParams(app());
        params.put("profileID", "prf000000000001");
        UserProfile peer = ApiClient.getRetrofit().create(ApiService.class)
                .getUserProfile(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute().body();
        // the call screen ends a paid call of 61 seconds with the peer at 30 diamonds a minute
        Intent ended = new Intent(app(), CallEndSummaryActivity.class).putExtra("callDuration", 61)
                .putExtra("userProfile", new Gson().toJson(peer)).putExtra("isFreeCall", false);
        ActivityController<CallEndSummaryActivity> screen = Robolectric.buildActivity(CallEndSummaryActivity.class, ended).setup();
        CallEndSummaryActivity summary = screen.get();
        assertEquals("Aanya", summary.binding.tvName.getText().toString());
        // The duration is shown as raw seconds.
        assertEquals("🕜61", summary.binding.tvDuration.getText().toString());
        // Every started minute is charged: 61 s is two started minutes, and 2 × 30 = 60.
        assertEquals("💎60", summary.binding.tvDiamonds.getText().toString());
        // This user bought nothing, so the saved wallet is 0.
        assertEquals("💎0", summary.binding.tvWallet.getText().toString());

        // Work queues are forgotten and all jobs cancelled, so the single pending job counted
        // below can only come from the close tap.
        RingingCallActivityTest.forgetWorkQueues();
        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        jobs.cancelAll();
        summary.binding.ivClose.performClick();
        assertEquals("get diamonds asks for the offer", 1, jobs.getAllPendingJobs().size());
        summary.binding.btnReport.performClick();
        assertTrue(summary.isFinishing());
        // The screen is torn down and the queues forgotten again, so nothing this screen enqueued
        // carries into the next test.
        screen.pause().stop().destroy();
        RingingCallActivityTest.forgetWorkQueues();
    }
}
