/*
 * Handles the two buttons of RecoverAccountDialog. The negative button (index 0) dismisses. The
 * positive button sends a recover request only when the server's action is "recover"; for any
 * other action it just closes.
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

public final class RecoverAccountClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final RecoverAccountDialog dialog;

    public RecoverAccountClickListener(RecoverAccountDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // The comparison ignores case, so "RECOVER" also matches. A null action throws
                // here.
                if (dialog.deleteAccount.getAction().equalsIgnoreCase("recover")) {
                    // Without a network the click is ignored and the dialog stays open.
                    if (!AppUtils.isNetworkAvailable(dialog.getContext()))
                        return;

                    ApiService apiService = ApiClient.getRetrofit()
                            .create(ApiService.class);
                    HashMap params = AppUtils.getCommonParams(dialog.getContext());
                    String jsonString = new Gson().toJson(params);
                    // The dialog is not dismissed here; the ApiCallback holding it receives the
                    // response.
                    apiService.recoverAccount(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
                    ).enqueue(new ApiCallback(18, dialog));
                } else
                    dialog.dismiss();
                break;
        }
    }
}
