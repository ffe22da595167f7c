/*
 * Builds the settings menu in a secure, edge-to-edge window. Each of its six views hands a
 * SettingsClickListener its own index, and a back-pressed callback registered with index 2 routes
 * system back through the shared handler. The screen keeps no state beyond its binding, so all tap
 * behaviour depends on the index each listener receives.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.WindowManager;

import app.videocall.base.BaseActivity;
import app.databinding.BaseMoreMenuBinding;
import com.zalvirix.vicalling.vichat.R;

public class ApplicationSettingActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * Assigned in onCreate before any listener is attached, so every listener can reach it.
     */
    public BaseMoreMenuBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (BaseMoreMenuBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_app_settings);

        // Listener indices run 0 to 5 in this order: back, block list, feedback, rate, about us,
        // account deletion. Inserting or reordering a row means renumbering these to match
        // SettingsClickListener.
        binding.ivBack.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE));

        // As bound here, the views after back are language, notifications, clear cache, rate us
        // and share app, taking indices 1 to 5 in that order.
        binding.llLanguage.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE + 1));

        binding.llNotifications.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE + 2));

        binding.llClearCache.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE + 3));

        binding.llRateUs.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE + 4));

        binding.llShareApp.setOnClickListener(new SettingsClickListener(this, REQUEST_CODE + 5));

        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 2));
    }
}
