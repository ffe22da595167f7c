/*
 * A non-cancelable bottom sheet that lists payment plans for one purchase type. onCreate shows the
 * user's wallet, then, if connected, requests plans for that type; PaymentPlansCallback fills
 * plans and binds the list. Each dismissal posts a CallEvent and notifies the DismissListener
 * through UpiDismissListener.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.databinding.UpiPaymentBaseBinding;
import app.databinding.UpiPaymentBinding;
import app.ui.IndexedClickListener;
import payment.PurchaseTypeHelper;
import profile.adapters.PlanClickListener;
import util.AppUtils;

public final class UpiPaymentDialog extends BottomSheetDialog implements PlanClickListener {
    public static final int DEFAULT_TYPE = 0;
    public final DismissListener dismissListener;
    /**
     * Set once in the constructor. It chooses the title text, the purchaseType request parameter
     * and the adapter mode.
     */
    public final int purchaseType;
    /**
     * Filled by PaymentPlansCallback on a 200 response, and stays null until then.
     */
    public List plans;
    public UpiPaymentBaseBinding binding;
    public PaymentPlans paymentPlans = null;

    public UpiPaymentDialog(Context context, int productType, DismissListener listener) {
        super(context);
        this.dismissListener = listener;
        this.purchaseType = productType;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (UpiPaymentBaseBinding) androidx.databinding.DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.popup_layout_upi,
                        null
                );
        setContentView(binding.getRoot());
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        getWindow().setBackgroundDrawable(
                new ColorDrawable(
                        0
                )
        );
        // Back press and outside taps do not close the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnShowListener(
                new BottomSheetShowListener(
                        this,
                        1
                )
        );

        // Only type 2, which DailyBonusClickListener uses, gets this special title.
        if (purchaseType == 2)
            binding.titleView.setText("Recharge any of the below VIP plan and get VIP benefits and diamonds.");


        // Registered on every open, so each dismissal reaches dismissListener.
        setOnDismissListener(
                new UpiDismissListener(this)
        );
        binding.closeButton.setOnClickListener(
                new IndexedClickListener(
                        8,
                        this
                )
        );

        UpiPaymentBinding upiPaymentBinding = (UpiPaymentBinding) binding;
        // The stored user's wallet is converted with intValue() and then to text.
        String walletText = String.valueOf(app.videocall.base.SavedSession.getUser(getContext()).getWallet().intValue());
        upiPaymentBinding.infoText = walletText;
        // Sets dirty bit 1 for the new infoText and requests a rebind, so the wallet value
        // appears.
        synchronized (upiPaymentBinding) {
            upiPaymentBinding.dirtyFlags |= 1L;
        }
        synchronized (upiPaymentBinding) {
        }
        upiPaymentBinding.requestRebind();

        // Without a network the loading view is never shown and no plans are requested, so the
        // sheet stays open with no plan list.
        if (AppUtils.isNetworkAvailable(getContext())) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            ApiService apiService = ApiClient.getRetrofit()
                    .create(ApiService.class);
            HashMap params = AppUtils.getCommonParams(getContext());
            // Sends the purchase type as the name returned by PurchaseTypeHelper, not as the raw
            // number.
            params.put("purchaseType", PurchaseTypeHelper.getPurchaseTypeName(purchaseType));
            String jsonString = new Gson().toJson(params);
            apiService.fetchPaymentPlans(
                    RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonString
                    )
            ).enqueue(new PaymentPlansCallback(this));
        }
    }
}
