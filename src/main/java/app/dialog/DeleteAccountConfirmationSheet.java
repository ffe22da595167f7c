/*
 * A bottom sheet that asks the user to confirm account deletion. It inflates its layout and
 * attaches DeleteAccountClickListener to the no and yes texts, which then either dismiss the sheet
 * or start the delete request.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DeleteAccountActivity;

import app.databinding.DeleteAccountConfirmationBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import callbacks.ApiCallback;

public final class DeleteAccountConfirmationSheet extends BottomSheetDialog {
    public final ApiCallback confirmListener;

    /**
     * Must be created with the hosting DeleteAccountActivity as context. The listener is only
     * stored in confirmListener.
     */
    public DeleteAccountConfirmationSheet(DeleteAccountActivity context, ApiCallback listener) {
        super(context);
        this.confirmListener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DeleteAccountConfirmationBaseBinding binding = (DeleteAccountConfirmationBaseBinding) androidx.databinding.DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.bottom_layout_delete_account_confirmation,
                        null
                );
        setContentView(binding.getRoot());
        binding.noText.setOnClickListener(
                new DeleteAccountClickListener(
                        this,
                        0
                )
        );
        // Index 1 falls into the listener's default branch, which issues the delete request.
        binding.yesText.setOnClickListener(
                new DeleteAccountClickListener(
                        this,
                        1
                )
        );
    }
}
