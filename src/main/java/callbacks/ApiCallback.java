/*
 * One callback class stands in for Retrofit callbacks and several dialog listeners across screens.
 * The kind given at construction picks which methods act and what type target must have; each
 * method checks or switches on kind and then casts target, so a wrong pairing fails with
 * ClassCastException. Methods for roles a kind does not play do nothing. In onFailure and
 * onResponse, kinds 15 and 18 have their own branches, and every other kind is handled as the
 * block-list request of kind 23.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.model.BlockUser;
import com.zalvirix.vicalling.vichat.videocall.model.RecoverProfile;
import com.zalvirix.vicalling.vichat.videocall.model.ReportUser;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.BlockedUserListActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallDialogCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherProfileFetchCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import java.util.HashMap;

import app.dialog.BlockUserCallback;
import app.dialog.BlockUserDialog;
import app.dialog.DismissListener;
import app.dialog.ErrorRetryListener;
import app.dialog.RecoverAccountDialog;
import app.dialog.ReportListener;
import app.library.VersatileHandler;
import app.ui.DelegatingHandler;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import app.videocall.base.OnNetworkReadyListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import reporting.TriggerReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's shared callback: kind says which role it plays and what target holds. Kinds 14, 16,
 * 17, 20, 21 and 24 only hold their target.
 */
public final class ApiCallback implements Callback, DismissListener, ErrorRetryListener, ReportListener, BlockUserCallback, OnNetworkReadyListener {
    public final int kind;
    /**
     * Its required type depends on kind, from a dialog or fragment to an activity or a listener
     * that wraps one.
     */
    public final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismissed() {
        // Kind 26: the call screen closes once the recharge sheet is gone.
        if (kind == 26) {
            ((CallDialogCallback) target).activity.finish();
        }
    }

    @Override
    public final void onRetry() {
        // Kind 19: the error dialog's retry loads the feed that failed again.
        if (kind == 19) {
            // The type of target picks the follow-up: VersatileHandler kind 26 for the dashboard
            // and 28 for moments. Any other target is cast to MomentFragment.
            if (target instanceof DashboardFragment) {
                ((DashboardFragment) target).requireNetwork(new VersatileHandler(26, target));
            } else {
                ((MomentFragment) target).requireNetwork(new VersatileHandler(28, target));
            }
        }
    }

    @Override
    public final void onSubmit() {
        // Kind 25: a report from the call screen ends the call. target is the flag-menu handler.
        if (kind == 25) {
            DisplayActivity activity = (DisplayActivity) ((DelegatingHandler) target).target;
            Toast.makeText(activity, "User reported successfully.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onBlockRequested() {
        // Kind 27: blocking the other party ends the call.
        if (kind == 27) {
            ((CallDialogCallback) target).activity.finish();
        }
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * Unlike the other methods it does not check kind, so any instance asked for onNetworkReady
     * treats target as an OtherUserProfileActivity.
     */
    @Override
    public final void onNetworkReady() {
        // Kind 29: the other user's profile is requested for the profile screen.
        OtherUserProfileActivity activity = (OtherUserProfileActivity) target;
        // The activity's common request fields plus profileID, serialized to JSON by Gson.
        HashMap params = activity.buildRequestParams();
        params.put("profileID", activity.profileId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The result is handled by OtherProfileFetchCallback on the same activity.
        activity.apiService.getUserProfile(body).enqueue(new OtherProfileFetchCallback(activity));
    }

    /**
     * A failure closes the sheet silently for kinds 15 and 18; the block list instead hides its
     * progress and shows an error.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 15:
                ((BlockUserDialog) target).dismiss();
                break;
            case 18:
                ((RecoverAccountDialog) target).dismiss();
                break;
            default:
                // Kind 23: the block list could not be loaded.
                ((BlockedUserListActivity) target).binding.progressLayout.setVisibility(View.GONE);
                ((BlockedUserListActivity) target).showMessageDialog("Something went wrong.");
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 15: {
                // The block request of the block sheet.
                BlockUserDialog dialog = (BlockUserDialog) target;
                // Retrofit gives a null body for error statuses; in that case only the dialog
                // closes.
                if (response.body() != null) {
                    Toast.makeText(dialog.getContext(), ((ReportUser) response.body()).getMsg(), Toast.LENGTH_SHORT).show();
                    TriggerReporter.report(((ReportUser) response.body()).getTrigger());
                }
                dialog.dismiss();
                break;
            }
            case 18: {
                // A recovered account logs in again through the login screen that got the popup.
                RecoverAccountDialog dialog = (RecoverAccountDialog) target;
                // Closed before the result is read, so the dialog goes away on any answer.
                dialog.dismiss();
                if (response.body() != null) {
                    RecoverProfile recoverProfile = (RecoverProfile) response.body();
                    // Login is repeated only when the server returns 200 and the recovered flag;
                    // otherwise the login screen stays as it is.
                    if (recoverProfile.getResponseCode() == 200 && recoverProfile.isRecovered()) {
                        // The login screen is reached through the dialog's listener, whose target
                        // must be a CallLoginCallback.
                        CallLoginActivity.submitLogin(((CallLoginCallback) dialog.listener.target).activity);
                    }
                    // Reported whether or not the recovery succeeded.
                    TriggerReporter.report(recoverProfile.getTrigger());
                }
                break;
            }
            default: {
                // Kind 23: the block list.
                BlockedUserListActivity activity = (BlockedUserListActivity) target;
                if (response.body() != null) {
                    // Stored on the activity first, because showUserList reads the list from
                    // there.
                    activity.blockedUsers = ((BlockUser) response.body()).getBlockedList();
                    BlockedUserListActivity.showUserList(activity);
                    TriggerReporter.report(((BlockUser) response.body()).getTrigger());
                } else {
                    // A null body is treated like a failure: the progress is hidden and the same
                    // message is shown.
                    activity.binding.progressLayout.setVisibility(View.GONE);
                    activity.showMessageDialog("Something went wrong.");
                }
                break;
            }
        }
    }
}
