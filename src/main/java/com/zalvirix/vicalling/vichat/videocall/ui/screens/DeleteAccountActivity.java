/*
 * Shows the account deletion screen with the stored user id and the wallet balance, in a secure,
 * edge-to-edge window. Back and delete taps go to DeleteAccountClickListener as indices 0 and 1,
 * and system back goes through a handler registered with index 5.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import app.videocall.base.BaseActivity;
import app.databinding.BaseAccountBinding;
import com.zalvirix.vicalling.vichat.R;

public class DeleteAccountActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public BaseAccountBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (BaseAccountBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_account_delete);

        SharedPreferences prefs = getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // A missing id shows only the label. The second read has an empty default, but it always
        // finds a value here because the first read already did.
        if (prefs.getString("userId", null) == null) {
            binding.tvAccountId.setText("ID: ");
        } else {
            binding.tvAccountId.setText("ID: " + prefs.getString("userId", ""));
        }

        // The balance is read from the saved session once, at creation, so it does not update if
        // the wallet changes while this screen is open.
        binding.tvDiamonds.setText("Remaining Diamonds: 💎 " + app.videocall.base.SavedSession.getUser(this).getWallet().intValue());


        binding.ivBack.setOnClickListener(new DeleteAccountClickListener(this, REQUEST_CODE));

        binding.btnDeleteAccount.setOnClickListener(new DeleteAccountClickListener(this, REQUEST_CODE + 1));

        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 5));
    }
}
