/*
 * Handles the two choices of DeleteAccountConfirmationSheet. "No" (index 0) dismisses the sheet.
 * Any other index sends the account deletion request with the common params as JSON, and a
 * TaskHolder holding the sheet receives the Retrofit response.
 */
package app.dialog;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.videocall.base.TaskHolder;
import util.AppUtils;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final DeleteAccountConfirmationSheet dialog;

    public DeleteAccountClickListener(DeleteAccountConfirmationSheet dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // DeleteAccountConfirmationSheet wires index 0 to noText and index 1 to yesText.
        switch (buttonIndex) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // Without a network nothing is sent and the sheet stays open. With a network the
                // sheet is not dismissed here.
                if (AppUtils.isNetworkAvailable(dialog.getContext())) {
                    ApiService apiService = ApiClient.getRetrofit()
                            .create(ApiService.class);
                    HashMap params = AppUtils.getCommonParams(dialog.getContext());
                    String jsonString = new Gson().toJson(params);
                    apiService.deleteAccount(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
                    ).enqueue(
                            new TaskHolder(
                                    19,
                                    dialog
                            )
                    );
                }
                break;
        }
    }
}
