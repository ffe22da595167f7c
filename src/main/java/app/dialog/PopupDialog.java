/*
 * One bottom sheet class serves three popups chosen by type: 0 is the terms agreement, 1 the call
 * consent, and any other value a report and block menu. onCreate first picks the layout by type
 * and inflates it into the shared binding field. A second switch on the same type then casts that
 * binding and wires each view to a listener, which can read data. Every type marks the window
 * secure.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.TermsAgreementBaseBinding;
import app.databinding.BaseAgreementBinding;
import app.databinding.BlockReportBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PopupDialog extends BottomSheetDialog {
    /**
     * Equals the agreement type.
     */
    public static final int DEFAULT_TYPE = 0;
    public androidx.databinding.ViewDataBinding binding;
    /**
     * A payload passed in as is; the agreement listener expects a DelegatingHandler here.
     */
    public final Object data;
    public final int type;

    public PopupDialog(int type, Context context, Object data) {
        super(context);
        this.type = type;
        this.data = data;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        LayoutInflater layoutInflaterFrom;
        int i;
        // super.onCreate runs in each branch before the layout is inflated.
        switch (this.type) {
            case 0:
                super.onCreate(bundle);
                layoutInflaterFrom = LayoutInflater.from(getContext());
                i = R.layout.popup_layout_agreement;
                break;
            case 1:
                super.onCreate(bundle);
                layoutInflaterFrom = LayoutInflater.from(getContext());
                i = R.layout.popup_layout_call_consent;
                break;
            default:
                super.onCreate(bundle);
                layoutInflaterFrom = LayoutInflater.from(getContext());
                i = R.layout.popup_layout_flag_menu;
                break;
        }
        // The binding class depends on the layout, so the casts below hold only while both
        // switches map each type to the matching layout.
        androidx.databinding.ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, i, null);
        this.binding = viewBinding;
        setContentView(viewBinding.getRoot());
        switch (this.type) {
            case 0:
                // FLAG_SECURE keeps the popup out of screenshots and screen recordings; every type
                // sets it.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                // The agreement links map to listener indexes 0, 1 and 2: privacy, user agreement
                // and agree.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((TermsAgreementBaseBinding) this.binding).privacyText.setOnClickListener(new AgreementLinkClickListener(this, 0));
                ((TermsAgreementBaseBinding) this.binding).userAgreementText.setOnClickListener(new AgreementLinkClickListener(this, 1));
                ((TermsAgreementBaseBinding) this.binding).agreeLayout.setOnClickListener(new AgreementLinkClickListener(this, 2));
                return;
            case 1:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The consent sheet cannot be dismissed by back press or outside touch; its agree
                // and not-agree buttons get listener actions 0 and 1.
                this.setCancelable(false);
                this.setCanceledOnTouchOutside(false);
                // Type 0 in BottomSheetShowListener leaves the sheet size unchanged.
                this.setOnShowListener(new BottomSheetShowListener(this, 0));
                ((BaseAgreementBinding) this.binding).tvAgree.setOnClickListener(new CallDialogButtonListener(this, 0));
                ((BaseAgreementBinding) this.binding).tvNotAgree.setOnClickListener(new CallDialogButtonListener(this, 1));
                return;
            default:
                // This type keeps the default background and binds report, block and cancel to
                // actions 0, 1 and 2.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                ((BlockReportBaseBinding) this.binding).reportView.setOnClickListener(new PaymentDialogClickListener(this, 0));
                ((BlockReportBaseBinding) this.binding).blockView.setOnClickListener(new PaymentDialogClickListener(this, 1));
                ((BlockReportBaseBinding) this.binding).cancelView.setOnClickListener(new PaymentDialogClickListener(this, 2));
                return;
        }
    }
}
