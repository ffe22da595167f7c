/*
 * Retrofit callback for UpiPaymentDialog's plan request. Either way it hides the loading view. On
 * a body with response code 200 it copies the plans into the dialog and binds a PlanAdapter that
 * reports plan clicks back to the dialog. On a failure or a null body it shows a toast and
 * dismisses, which runs the dialog's UpiDismissListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UpiPaymentBaseBinding;
import app.databinding.UpiPaymentBinding;
import reporting.TriggerReporter;
import profile.adapters.PlanAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentPlansCallback implements Callback {
    public final UpiPaymentDialog dialog;

    public PaymentPlansCallback(UpiPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        dialog.binding.loadingLayout.setVisibility(View.GONE);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast
                .makeText(
                        dialog.getContext(),
                        "Failed to get offers",
                        0
                )
                .show();
        dialog.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.dialog.binding.loadingLayout.setVisibility(View.GONE);
        if (response.body() != null) {
            // The body is stored even when the code is not 200, but then no adapter is bound and
            // the sheet shows no plans.
            this.dialog.paymentPlans = (PaymentPlans) response.body();
            if (((PaymentPlans) response.body()).getResponseCode() == 200) {
                // Builds a fresh list on each response instead of appending, so a repeated
                // callback does not duplicate plans.
                this.dialog.plans = new ArrayList<PaymentPlans.Plan>();
                for (PaymentPlans.Plan plan : this.dialog.paymentPlans.getPlans())
                    this.dialog.plans.add(plan);

                UpiPaymentBaseBinding binding = this.dialog.binding;
                Context context = dialog.getContext();
                int purchaseType = this.dialog.purchaseType;
                List list = this.dialog.plans;
                // The adapter gets the plan list, the dialog as its click listener, and the
                // dialog's purchase type as its mode.
                PlanAdapter adapter = new PlanAdapter();
                adapter.plans = list;
                adapter.listener = this.dialog;
                adapter.mode = purchaseType;
                UpiPaymentBinding upiPaymentBinding = (UpiPaymentBinding) binding;
                upiPaymentBinding.adapter = adapter;
                // Sets dirty bit 2 for the newly assigned adapter; requestRebind then schedules
                // the binding to redraw with it.
                synchronized (upiPaymentBinding) {
                    upiPaymentBinding.dirtyFlags |= 2L;
                }
                synchronized (upiPaymentBinding) {
                }
                upiPaymentBinding.requestRebind();
            }
            // The trigger is reported for every non-null body, whatever its response code.
            TriggerReporter.report(((PaymentPlans) response.body()).getTrigger());
        } else {
            Toast
                    .makeText(
                            this.dialog.getContext(),
                            "Failed to get offers",
                            0
                    )
                    .show();
            this.dialog.dismiss();
        }
    }
}
