/*
 * Buy handler for OfferDialog. When connected, it copies the offer's plan and a purchase type into
 * PaymentProcessActivity's static fields, starts that activity, and then logs the action on a
 * background thread.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.OfferVip;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;

import util.AppUtils;

public final class OfferBuyClickListener implements View.OnClickListener {
    public final OfferDialog offerCard;

    public OfferBuyClickListener(OfferDialog offerCard) {
        this.offerCard = offerCard;
    }

    @Override
    public final void onClick(View view) {
        // With no network it returns before anything is set or started.
        if (!AppUtils.isNetworkAvailable(offerCard.getContext()))
            return;

        Context context = offerCard.getContext();
        Context intentContext = offerCard.getContext();
        // The offer must be an OfferVip or the cast fails. Both static fields are assigned before
        // the activity is launched.
        PaymentProcessActivity.selectedPlan = ((OfferVip) offerCard.offer).getPlan();
        PaymentProcessActivity.purchaseType = 3;
        context.startActivity(new Intent(intentContext, PaymentProcessActivity.class));

        // Any exception thrown while creating or starting the logging thread is caught and
        // ignored, so the purchase flow continues.
        try {
            Thread thread = new Thread(
                    new tasks.ActivityLogTask(14, this));
            thread.start();
        } catch (Exception e) {
        }
    }
}
