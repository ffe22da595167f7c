/*
 * Handles the three buttons of DailyBonusDialog, using the index given when
 * DailyBonusDialog.onCreate wires them. Depending on the button, it opens a UpiPaymentDialog with
 * product type 2, sends a VIP bonus claim, or closes the dialog. The choice between paying and
 * claiming depends on the VIP flag of the stored session user and on network availability.
 */
package app.dialog;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.library.VersatileHandler;
import app.videocall.base.TaskHolder;
import callbacks.ApiCallback;
import util.AppUtils;

public final class DailyBonusClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final DailyBonusDialog dialog;

    public DailyBonusClickListener(DailyBonusDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is the unlock-bonus row, 1 is the claim button and 2 (the default) is close.
        // Index 0 opens the payment sheet without checking the network; the sheet fetches plans
        // only when connected.
        switch (buttonIndex) {
            case 0:
                UpiPaymentDialog upiPaymentDialog =
                        new UpiPaymentDialog(dialog.getContext(),
                                2,
                                new TaskHolder(18, this));
                upiPaymentDialog.show();
                break;
            case 1:
                // A non-VIP user is sent to the payment sheet, with an ApiCallback acting as its
                // DismissListener. If there is no network, nothing happens and the dialog stays
                // open.
                if (!app.videocall.base.SavedSession.getUser(dialog.getContext()).isVip()) {
                    if (!AppUtils.isNetworkAvailable(dialog.getContext()))
                        return;

                    upiPaymentDialog =
                            new UpiPaymentDialog(dialog.getContext(),
                                    2,
                                    new ApiCallback(16, dialog));
                    upiPaymentDialog.show();
                } else if (AppUtils.isNetworkAvailable(dialog.getContext())) {
                    ApiService apiService = ApiClient.getRetrofit()
                            .create(ApiService.class);
                    HashMap params = AppUtils.getCommonParams(dialog.getContext());
                    String jsonString = new Gson().toJson(params);
                    apiService.claimVipBonus(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
                    ).enqueue(new VersatileHandler(21, dialog));
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
