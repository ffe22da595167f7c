/*
 * Shows a static about screen in a window drawn edge to edge and marked secure. It sets the
 * version text and sends four taps to AboutUsClickListener, each identified by its index, and
 * registers back handling with the activity's back-pressed dispatcher.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.WindowManager;

import app.videocall.base.BaseActivity;
import app.databinding.AboutUsBaseBinding;
import com.zalvirix.vicalling.vichat.R;

public class AboutUsActivity extends BaseActivity {

    /**
     * Base index for the click listeners. Each view gets this value plus its own offset, so a
     * listener tells taps apart by the number alone.
     */
    public static final int REQUEST_CODE = 0;

    public AboutUsBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (AboutUsBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_about_us);

        binding.tvVersion.setText("7.0.1");

        // Indices 0 to 3 go, in order, to back, privacy policy, terms of service and contact us.
        binding.ivBack.setOnClickListener(new AboutUsClickListener(this, REQUEST_CODE));

        binding.llPrivacyPolicy.setOnClickListener(new AboutUsClickListener(this, REQUEST_CODE + 1));

        binding.llTermsOfService.setOnClickListener(new AboutUsClickListener(this, REQUEST_CODE + 2));

        binding.contactUs.setOnClickListener(new AboutUsClickListener(this, REQUEST_CODE + 3));

        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 1));
    }

}
