/*
 * Dispatches a tap on a row button by kind, casting adapter and value to the types that kind
 * needs. For the unblock kind it also acts as the Retrofit callback of the request it sends. Kinds
 * 3 to 6 act at once through the adapter's listener or context. Kind 2 finishes later in
 * onResponse or onFailure, which both assume the adapter is a ProfileListAdapter whose data is a
 * TaskHolder targeting a BlockedUserListActivity.
 */
package actions;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.model.BlockUserInfo;
import com.zalvirix.vicalling.vichat.videocall.model.Moment;
import com.zalvirix.vicalling.vichat.videocall.model.UnBlockUser;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.BlockedUserListActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import java.util.HashMap;

import api.ApiClient;
import api.ApiService;
import app.videocall.base.TaskHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import profile.adapters.ChannelAdapter;
import profile.adapters.ProfileFeedAdapter;
import profile.adapters.ProfileListAdapter;
import reporting.TriggerReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Taps on the buttons of list rows. kind says what adapter holds and what value is: 2 unblocks a
 * blocked user (the row's holder), 3 calls a moment's owner (the Moment), 4 opens a moment's owner
 * (the row's holder), 5 orders through a payment channel (the row's holder), 6 calls a profile
 * card's user (the row's holder).
 */
public final class RowActionListener implements View.OnClickListener, Callback {
    public final Object adapter;
    public final int kind;
    public final Object value;

    public RowActionListener(Object adapter, int kind, Object value) {
        this.adapter = adapter;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 2 to 5 falls to default, so kind 6 is handled there, and so is any
        // other value.
        switch (kind) {
            case 2: {
                // The unblock request answers to this listener, which knows the row.
                ProfileListAdapter listAdapter = (ProfileListAdapter) adapter;
                BlockedUserListActivity activity = (BlockedUserListActivity) ((TaskHolder) listAdapter.data).target;
                // When checkNetwork(false) returns false, no request is sent and neither callback
                // below ever runs.
                if (activity.checkNetwork(false)) {
                    // The row is found by the holder's current adapter position at tap time, so
                    // rows removed earlier do not shift the target.
                    BlockUserInfo user = (BlockUserInfo) listAdapter.items.get(((RecyclerView.ViewHolder) value).getAdapterPosition());
                    HashMap params = activity.buildRequestParams();
                    params.put("userId", user.getUserID());
                    // Gson serialises the parameters, and the body is sent with a UTF-8 JSON media
                    // type, the form every ApiService call takes.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                    // enqueue returns at once; the answer arrives later on the main thread,
                    // through the callback executor that ApiClient sets.
                    ApiClient.getRetrofit().create(ApiService.class).unblockUser(body).enqueue(this);
                }
                break;
            }
            case 3:
                ((ProfileFeedAdapter) adapter).listener.onCallRequested(((Moment) value).getProfileInfo());
                break;
            case 4: {
                ProfileFeedAdapter feedAdapter = (ProfileFeedAdapter) adapter;
                Moment moment = (Moment) feedAdapter.items.get(((RecyclerView.ViewHolder) value).getAdapterPosition());
                Intent intent = new Intent(feedAdapter.context, OtherUserProfileActivity.class);
                intent.putExtra("profileID", moment.getProfileInfo().getProfileID());
                feedAdapter.context.startActivity(intent);
                break;
            }
            case 5:
                ((ChannelAdapter) adapter).listener.createPaymentOrder(((RecyclerView.ViewHolder) value).getAdapterPosition());
                break;
            default: {
                ProfileFeedAdapter feedAdapter = (ProfileFeedAdapter) adapter;
                feedAdapter.listener.onCallRequested((UserProfile) feedAdapter.items.get(((RecyclerView.ViewHolder) value).getAdapterPosition()));
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ((BlockedUserListActivity) ((TaskHolder) ((ProfileListAdapter) adapter).data).target).showMessageDialog("Something went wrong.");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Kind 2: an unblocked user leaves the list; the empty view shows once none is left.
        ProfileListAdapter listAdapter = (ProfileListAdapter) adapter;
        BlockedUserListActivity activity = (BlockedUserListActivity) ((TaskHolder) listAdapter.data).target;
        // Retrofit gives a null body for a non-2xx answer, so such an answer leaves the list
        // untouched and reports nothing.
        if (response.body() != null) {
            if (((UnBlockUser) response.body()).isUnblocked()) {
                // The position is read again at answer time, because the holder may have moved
                // while the request was pending.
                int position = ((RecyclerView.ViewHolder) value).getAdapterPosition();
                listAdapter.items.remove(position);
                listAdapter.notifyItemRemoved(position);
                if (listAdapter.items.isEmpty()) {
                    activity.binding.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
            // The trigger is reported whether or not the user was unblocked.
            TriggerReporter.report(((UnBlockUser) response.body()).getTrigger());
        }
    }
}
