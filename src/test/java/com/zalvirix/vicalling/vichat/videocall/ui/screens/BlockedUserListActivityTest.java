/*
 * Covers the block list round trip. A profile is blocked through the report endpoint, the list
 * screen loads it from the backend, and the row's unblock tap empties the list and puts the
 * profile back into the server's profiles grid. A new screen then opens straight on the empty
 * view. The list loads asynchronously, so each visible state is awaited with idleUntil rather than
 * read at once.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import api.ApiClient;
import api.ApiService;
import backend.BackendServer;
import okhttp3.RequestBody;
import util.AppUtils;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockedUserListActivityTest {

    @Test
    public void aBlockedProfileIsListedAndUnblockEmptiesTheList() throws Exception {
        BackendServer server = AppTest.server();
        device(true);
        String userId = AppTest.loggedIn("device-blocklist-test");
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        HashMap params = AppUtils.getCommonParams(app());
        // The block goes through the same report endpoint as a report, with report_type set to
        // block.
        params.put("report_user_id", "prf000000000002");
        params.put("report_type", "block");
        api.reportUser(RequestBody.create(AppTest.JSON, new Gson().toJson(params))).execute();

        BlockedUserListActivity list = Robolectric.buildActivity(BlockedUserListActivity.class).setup().get();
        // The list fills only after its request returns; exactly one row is expected, the blocked
        // profile.
        assertTrue(idleUntil(() -> list.binding.blockList.getChildCount() == 1));
        View row = list.binding.blockList.getChildAt(0);
        assertEquals("Bela", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(View.GONE, list.binding.noDataLayout.getVisibility());

        // Unblocking removes the row, and once the adapter is empty the no-data view shows.
        row.findViewById(R.id.tvUnblock).performClick();
        assertTrue(idleUntil(() -> list.binding.noDataLayout.getVisibility() == View.VISIBLE));
        assertEquals(0, list.adapter.getItemCount());
        boolean inGrid = false;
        // The profiles endpoint is asked directly, so the check covers the server and not just the
        // local list.
        for (UserProfile p : api.getProfiles(RequestBody.create(AppTest.JSON, new Gson().toJson(AppUtils.getCommonParams(app()))))
                .execute().body().getData()) {
            inGrid |= "prf000000000002".equals(p.getProfileID());
        }
        assertTrue("the profile is not back in the grid", inGrid);

        // with none blocked, the screen opens on the empty view
        BlockedUserListActivity empty = Robolectric.buildActivity(BlockedUserListActivity.class).setup().get();
        // The load has to have finished as well: the progress view must be gone while the empty
        // view shows.
        assertTrue(idleUntil(() -> empty.binding.noDataLayout.getVisibility() == View.VISIBLE
                && empty.binding.progressLayout.getVisibility() == View.GONE));
    }
}
