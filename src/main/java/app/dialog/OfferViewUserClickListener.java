/*
 * Handles taps in OfferViewUserDialog: action 0 is the main button, action 1 closes, and any other
 * action returns without effect.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.ui.DelegatingHandler;
import util.AppUtils;

public final class OfferViewUserClickListener implements View.OnClickListener {
    public final int action;
    public final OfferViewUserDialog dialog;

    public OfferViewUserClickListener(OfferViewUserDialog offerViewUserDialog, int action) {
        this.action = action;
        this.dialog = offerViewUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // A free offer (new price 0) just opens the user's profile and closes the dialog;
                // a priced one posts the offerID with the common parameters as JSON, provided the
                // network is up.
                if (dialog.offerView.getNewPrice() == 0) {
                    Intent intent = new Intent(dialog.getContext(), OtherUserProfileActivity.class);
                    intent.putExtra("profileID", this.dialog.offerView.getUserProfile().getProfileID());
                    this.dialog.getContext().startActivity(intent);
                    this.dialog.dismiss();
                } else if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    HashMap params = AppUtils.getCommonParams(this.dialog.getContext());
                    params.put("offerID", this.dialog.offerView.getOfferID());
                    // The reply goes to a DelegatingHandler holding the dialog; this path leaves
                    // the dialog open, and without a network nothing is sent.
                    ApiClient.getRetrofit().create(ApiService.class).submitOffer(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))).enqueue(new DelegatingHandler(20, dialog));
                }
                // Logged on a separate thread for both free and priced taps; a failure to start
                // the thread is ignored.
                try {
                    new Thread(new tasks.ActivityLogTask(13, this)).start();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
