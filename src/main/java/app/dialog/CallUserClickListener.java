/*
 * Handles the call button of an OfferDialog whose offer is an OfferCallToUser: with a network
 * available it either asks for payment or starts the call, logs the tap on a new thread and closes
 * the dialog. Without a network the tap does nothing.
 */
package app.dialog;

import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.OfferCallToUser;

import app.videocall.base.TaskHolder;
import app.ui.DelegatingHandler;
import io.socket.client.Socket;
import util.AppUtils;

public final class CallUserClickListener implements View.OnClickListener {
    public final OfferDialog dialog;

    public CallUserClickListener(OfferDialog offerDialog) {
        this.dialog = offerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
            // A payment sheet opens only when the wallet is strictly below the call rate: wallet
            // 20 with rate 30 pays first, while wallet 30 with rate 30 calls.
            if (app.videocall.base.SavedSession.getUser(this.dialog.getContext()).getWallet().intValue() < ((OfferCallToUser) this.dialog.offer).getUserProfile().getRates().getCallRate().intValue()) {
                new UpiPaymentDialog(this.dialog.getContext(), 1, new DelegatingHandler(19, this)).show();
            } else {
                ((Socket) TaskHolder.getInstance(this.dialog.getContext()).target).emit("callFromUser", ((OfferCallToUser) this.dialog.offer).getUserProfile().getProfileID());
            }
            try {
                new Thread(new tasks.ActivityLogTask(9, this)).start();
            } catch (Exception ignored) {
            }
            this.dialog.dismiss();
        }
    }
}
