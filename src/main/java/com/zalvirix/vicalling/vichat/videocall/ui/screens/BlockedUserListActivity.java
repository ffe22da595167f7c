/*
 * Loads the user's blocked list and shows it. When the network check passes, onCreate shows a
 * progress layout and posts the base request parameters as JSON to getBlockedUsers, with an
 * ApiCallback tagged 23 receiving the reply. showUserList reads blockedUsers, so it must only run
 * after that field has been set. It then hides the progress view and shows either the list or an
 * empty-state layout.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import profile.adapters.ProfileListAdapter;
import app.videocall.base.BaseActivity;
import app.databinding.BlockListBaseBinding;
import callbacks.ApiCallback;
import com.zalvirix.vicalling.vichat.R;
import com.google.gson.Gson;
import app.videocall.base.TaskHolder;
import api.ApiClient;
import api.ApiService;
import app.ui.IndexedClickListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BlockedUserListActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public BlockListBaseBinding binding;
    public ProfileListAdapter adapter;
    /**
     * Raw list that stays null until assigned. showUserList dereferences it, so calling that
     * method earlier throws NullPointerException.
     */
    public List blockedUsers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (BlockListBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_block_list);

        binding.backButton.setOnClickListener(new IndexedClickListener(REQUEST_CODE + 9, this));

        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 3));

        // With no network, no request is made and the progress layout is never shown.
        if (checkNetwork(false)) {
            binding.progressLayout.setVisibility(View.VISIBLE);

            ApiService api = ApiClient.getRetrofit().create(ApiService.class);

            HashMap params = buildRequestParams();
            String paramData = new Gson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramData);

            api.getBlockedUsers(body).enqueue(new ApiCallback(REQUEST_CODE + 23, this));
        }
    }

    public static void showUserList(BlockedUserListActivity activity) {
        activity.binding.progressLayout.setVisibility(View.GONE);

        // The progress layout is hidden in both branches first. An empty list leaves the adapter
        // unset and shows the no-data layout instead.
        if (!activity.blockedUsers.isEmpty()) {
            activity.binding.noDataLayout.setVisibility(View.GONE);


            // A new adapter and layout manager are made on every call, so a second call replaces
            // the shown list rather than adding to it.
            activity.adapter = new ProfileListAdapter(activity.blockedUsers,
                    new TaskHolder(26, activity));

            activity.binding.blockList.setLayoutManager(new LinearLayoutManager(activity));

            activity.binding.blockList.setAdapter(activity.adapter);
        } else {
            activity.binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
