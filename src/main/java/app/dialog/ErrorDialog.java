/*
 * A non-cancelable popup that shows an error message. The title view dismisses it, and the action
 * view calls the ErrorRetryListener's onRetry before dismissing, using ErrorDialogClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.ErrorDialogBaseBinding;

public final class ErrorDialog extends Dialog {
    public final ErrorRetryListener listener;
    public final String message;
    public ErrorDialogBaseBinding binding;

    public ErrorDialog(Context context, String msg, ErrorRetryListener listener) {
        super(context);
        this.listener = listener;
        this.message = msg;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ErrorDialogBaseBinding) androidx.databinding.DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.popup_layout_error,
                        null
                );
        setContentView(binding.getRoot());
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Back press and outside taps are ignored, so the two wired views are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.messageView.setText(message);
        // Index 0 only dismisses; index 1 runs onRetry and then dismisses.
        binding.titleView.setOnClickListener(
                new ErrorDialogClickListener(
                        this,
                        0
                )
        );
        binding.actionView.setOnClickListener(
                new ErrorDialogClickListener(
                        this,
                        1
                )
        );
    }
}
