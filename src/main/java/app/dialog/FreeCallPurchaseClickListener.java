/*
 * Starts the purchase screen for an OfferFreeCall's plan when the network is up, then logs the tap
 * on a separate thread; the dialog stays open.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.OfferFreeCall;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;

import util.AppUtils;

public final class FreeCallPurchaseClickListener implements View.OnClickListener {
    public final OfferDialog dialog;

    public FreeCallPurchaseClickListener(OfferDialog offerDialog) {
        this.dialog = offerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
            // The plan and purchase type reach PaymentProcessActivity through static fields set
            // before the start, so a later purchase overwrites them.
            PaymentProcessActivity.selectedPlan = ((OfferFreeCall) this.dialog.offer).getPlan();
            PaymentProcessActivity.purchaseType = 3;
            this.dialog.getContext().startActivity(new Intent(this.dialog.getContext(), PaymentProcessActivity.class));
            try {
                new Thread(new tasks.ActivityLogTask(11, this)).start();
            } catch (Exception ignored) {
            }
        }
    }
}
