/*
 * Shows a dialog built from the no-internet layout and connects its two text buttons to the
 * NoInternetCallback given at construction. onCreate inflates the layout through data binding,
 * sets it as content and marks the window secure. It then attaches a NoInternetClickListener to
 * each button. That listener reads the callback from this dialog's listener field and dismisses
 * the dialog after calling it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.NoInternetBaseBinding;

/**
 * No-Internet Dialog
 * Displays when internet is not available
 */
public final class NoInternetDialog extends Dialog {

    public final NoInternetCallback listener;
    public NoInternetBaseBinding binding;

    public NoInternetDialog(Context context, NoInternetCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = (NoInternetBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.popup_layout_no_internet,
                null
        );

        setContentView(binding.getRoot());
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Back presses and outside taps are ignored, so the user closes the dialog only through
        // one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.cancelText.setOnClickListener(new NoInternetClickListener(this, 0));
        binding.checkText.setOnClickListener(new NoInternetClickListener(this, 1));
    }
}
