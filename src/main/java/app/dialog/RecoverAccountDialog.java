/*
 * A popup whose title, message and both button labels all come from the server's DeleteAccount
 * data. It uses RecoverAccountClickListener to either dismiss or request recovery of the account.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;

import app.databinding.RecoverAccountBaseBinding;
import app.library.VersatileHandler;

public final class RecoverAccountDialog extends Dialog {
    public VersatileHandler listener;
    public RecoverAccountBaseBinding binding;
    /**
     * Must be assigned before the dialog is shown, because onCreate reads its texts and the
     * positive button reads its action.
     */
    public ResponseUser.DeleteAccount deleteAccount;

    public RecoverAccountDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (RecoverAccountBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.popup_layout_recover_user_account, null);
        setContentView(binding.getRoot());

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Makes the window background transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTitle.setText(deleteAccount.getTitle());
        binding.tvMessage.setText(deleteAccount.getMsg());
        binding.tvNegativeButton.setText(deleteAccount.getNegativeButton());
        binding.tvPositiveButton.setText(deleteAccount.getPositiveButton());
        // Negative is index 0 (dismiss) and positive is index 1 (recover or dismiss, depending on
        // the action).
        binding.tvNegativeButton.setOnClickListener(
                new RecoverAccountClickListener(this, 0));
        binding.tvPositiveButton.setOnClickListener(
                new RecoverAccountClickListener(this, 1));
    }
}
