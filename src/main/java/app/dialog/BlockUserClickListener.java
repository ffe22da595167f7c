package app.dialog;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import callbacks.ApiCallback;
import util.AppUtils;

/**
 * action 0 dismisses; any other value blocks the reported user.
 */
public final class BlockUserClickListener implements View.OnClickListener {
    public final BlockUserDialog dialog;
    public final int action;

    public BlockUserClickListener(BlockUserDialog blockUserDialog, int action) {
        this.action = action;
        this.dialog = blockUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BlockUserDialog blockUserDialog = this.dialog;
        switch (this.action) {
            case 0:
                blockUserDialog.dismiss();
                break;
            default:
                if (AppUtils.isNetworkAvailable(blockUserDialog.getContext())) {
                    // The callback fires before the request is sent, whatever its outcome. Offline
                    // taps skip both and keep the dialog open.
                    blockUserDialog.callback.onBlockRequested();
                    ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                    HashMap params = AppUtils.getCommonParams(blockUserDialog.getContext());
                    params.put("report_user_id", blockUserDialog.reportedUserId);
                    params.put("user_name", blockUserDialog.reportedUserName);
                    params.put("profile_pic", blockUserDialog.reportedProfilePic);
                    params.put("report_type", "block");
                    // Block requests carry an empty reason along with the reported user's id, name
                    // and picture.
                    params.put("report_reason", "");
                    String json = new Gson().toJson(params);
                    apiService.reportUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).enqueue(new ApiCallback(15, blockUserDialog));
                }
                break;
        }
    }
}
