/*
 * Holds the process-wide socket.io socket and also serves as a callback for many purposes.
 * getInstance lazily builds the singleton with the constructor that takes no kind; its socket
 * carries the saved user and device in the handshake query, and RealtimeConnection connects it
 * later. The two-argument constructor builds callback objects instead, where kind selects the
 * behaviour of the Retrofit, dismiss, block and end-call methods and fixes the type of target.
 * Kinds without a branch of their own are treated as the report sheet in onFailure and onResponse.
 */
package app.videocall.base;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.model.DeleteProfile;
import com.zalvirix.vicalling.vichat.videocall.model.ReportUser;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DeleteAccountActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;

import java.net.URI;
import java.util.HashMap;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MultiCallback;

import api.ApiClient;
import api.ApiService;
import app.dialog.BlockUserCallback;
import app.dialog.DeleteAccountConfirmationSheet;
import app.dialog.DismissListener;
import app.dialog.EndCallListener;
import app.dialog.ReportUserDialog;
import app.ui.DelegatingHandler;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import reporting.TriggerReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two roles under one name. As the app-wide singleton it holds the realtime socket in
 * {@link #target}, built for the saved user but not yet connected. Built with a kind, it is a
 * callback whose kind says what to do with its target.
 */
public final class TaskHolder implements Callback, DismissListener, BlockUserCallback, EndCallListener {
    /**
     * Created lazily by getInstance and not reset in this class, so the socket keeps the query
     * built for whichever user was saved at first use.
     */
    public static TaskHolder instance;

    /**
     * -1 for the socket singleton; otherwise, the callback role this instance plays.
     */
    public final int kind;
    public final Object target;

    public TaskHolder(Context context) {
        // -1 marks the socket holder, whose target is a Socket rather than a callback target.
        this.kind = -1;
        IO.Options options = new IO.Options();
        // The server knows the socket's user by the handshake query.
        String userId = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getString("userId", "");
        // 0 is sent as uid when no user is saved yet.
        int uid = app.videocall.base.SavedSession.getUser(context) != null ? app.videocall.base.SavedSession.getUser(context).getUID() : 0;
        // Example: userId a1, device d9 and uid 42 give the query UserID=a1&DeviceID=d9&uid=42.
        options.query = "UserID=" + userId + "&DeviceID=" + app.videocall.base.SavedSession.getDeviceId(context) + "&uid=" + uid;
        // A socket for the server on its own connection, not yet connected.
        this.target = new Socket(new Manager(URI.create(ApiClient.BASE_URL), options), "/", options);
    }

    public TaskHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The context of the first call supplies the saved values that the socket query is built from.
     */
    public static TaskHolder getInstance(Context context) {
        if (instance == null) {
            instance = new TaskHolder(context);
        }
        return instance;
    }

    // The callback role. Kinds 12, 18, 20, 22, 24 and 26 only hold their target (26: the block
    // list screen for its adapter).

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onConfirm() {
        // Kind 27: "Unlock voice" on a bot call: the voice of the video is bought for the call.
        DisplayActivity activity = (DisplayActivity) target;
        // Goes on only when checkNetwork(false) returns true; otherwise no request is sent.
        if (activity.checkNetwork(false)) {
            HashMap params = activity.buildRequestParams();
            // The base parameters from buildRequestParams, plus the log id of the current call.
            params.put("callLogId", activity.makeCall.getCallData().getCallLogId());
            // Sent as a JSON body, so the server receives the map as one object.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
            // The answer is handled by MultiCallback kind 0 on the same activity.
            ApiClient.getRetrofit().create(ApiService.class).unmuteCall(body).enqueue(new MultiCallback(0, activity));
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onBlockRequested() {
        // Kind 28: blocking from the call screen's flag menu ends the call.
        ((DisplayActivity) ((DelegatingHandler) target).target).finish();
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * A failed request closes the sheet without any message: kind 19 closes the delete sheet, and
     * any other kind closes the report dialog.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 19:
                ((DeleteAccountConfirmationSheet) target).dismiss();
                break;
            default:
                ((ReportUserDialog) target).dismiss();
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 19: {
                // A deleted account is logged out and sent back to the login screen.
                DeleteAccountConfirmationSheet sheet = (DeleteAccountConfirmationSheet) target;
                // The activity is reached through the sheet's confirm listener, whose target is a
                // DeleteAccountClickListener.
                DeleteAccountActivity activity = ((com.zalvirix.vicalling.vichat.videocall.ui.screens.DeleteAccountClickListener) sheet.confirmListener.target).activity;
                // Dismissed before the body is read, so the sheet never stays up after an answer.
                sheet.dismiss();
                if (response.body() != null) {
                    DeleteProfile deleteProfile = (DeleteProfile) response.body();
                    // Both code 200 and the deleted flag are needed; otherwise the user stays
                    // logged in and on this screen.
                    if (deleteProfile.getResponseCode() == 200 && deleteProfile.isDeleted()) {
                        app.videocall.base.SavedSession.setUserLogin(activity, false);
                        Intent intent = new Intent(activity, CallLoginActivity.class);
                        // NEW_TASK combined with CLEAR_TASK empties the back stack, so back from
                        // the login screen cannot return to the deleted account's screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    // The trigger is reported whether or not the deletion succeeded.
                    TriggerReporter.report(deleteProfile.getTrigger());
                }
                break;
            }
            default: {
                // Kind 21: the report request of the report sheet.
                ReportUserDialog dialog = (ReportUserDialog) target;
                // A null body, which Retrofit gives for error status codes, skips the toast and
                // the trigger but still closes the dialog.
                if (response.body() != null) {
                    Toast.makeText(dialog.getContext(), ((ReportUser) response.body()).getMsg(), Toast.LENGTH_SHORT).show();
                    TriggerReporter.report(((ReportUser) response.body()).getTrigger());
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
