/*
 * Handles the two buttons of BlockUserDialog: action 0 closes the sheet, and any other action
 * sends a block report for the user the dialog holds. The report is JSON built from the app's
 * common parameters plus the reported user's fields, posted asynchronously, and the response goes
 * to an ApiCallback that holds the dialog.
 */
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

public final class BlockUserClickListener implements View.OnClickListener {
    public final BlockUserDialog dialog;
    public final int action;

    public BlockUserClickListener(BlockUserDialog blockUserDialog, int action) {
        this.action = action;
        this.dialog = blockUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // Without a network nothing happens and the sheet stays open; the callback fires
                // before the request is even queued, and this listener never dismisses the sheet
                // on this path.
                if (AppUtils.isNetworkAvailable(dialog.getContext())) {
                    dialog.callback.onBlockRequested();
                    ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                    HashMap params = AppUtils.getCommonParams(dialog.getContext());
                    params.put("report_user_id", dialog.reportedUserId);
                    params.put("user_name", dialog.reportedUserName);
                    params.put("profile_pic", dialog.reportedProfilePic);
                    params.put("report_type", "block");
                    params.put("report_reason", "");
                    String json = new Gson().toJson(params);
                    apiService.reportUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).enqueue(new ApiCallback(15, dialog));
                }
                break;
        }
    }
}
