/*
 * Shows the summary after a call ends. onCreate reads a JSON profile, a duration in seconds and a
 * free-call flag from the intent. It finishes at once if the profile or duration extra is missing
 * or the duration is zero. Otherwise it fills in the name, the two profile images, the duration
 * and the diamonds charged, and connects four buttons to CallEndSummaryClickListener by index.
 * onResume refreshes the wallet figure from the saved session each time the screen returns to the
 * front.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.WindowManager;

import app.videocall.base.BaseActivity;
import app.databinding.CallSummaryBinding;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CallEndSummaryActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public CallSummaryBinding binding;
    public UserProfile userProfile;
    public int callDuration;
    /**
     * Stays false when the extra is absent, so the charge is then worked out as a paid call.
     */
    public boolean isFreeCall = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (CallSummaryBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_call_summary);

        if (getIntent().hasExtra("userProfile")) {
            String profile = getIntent().getStringExtra("userProfile");
            userProfile = new Gson().fromJson(profile, UserProfile.class);


            if (getIntent().hasExtra("callDuration")) {
                callDuration = getIntent().getIntExtra("callDuration", 0);
                // A zero duration ends the screen before any listener or back callback is
                // registered.
                if (callDuration == 0) {
                    finish();
                    return;
                }

                isFreeCall = getIntent().getBooleanExtra("isFreeCall", false);

                // Each image is requested twice, once as a preload and once into its view. The
                // first pair uses a centre crop for the blurred background view; the second pair
                // loads unchanged into the profile view.
                Glide.with(this).load(userProfile.getProfileImage())
                        .transform(new CenterCrop())
                        .preload();

                Glide.with(this).load(userProfile.getProfileImage())
                        .transform(new CenterCrop())
                        .into(binding.ivBlurredProfile);


                Glide.with(this).load(userProfile.getProfileImage())
                        .preload();

                Glide.with(this).load(userProfile.getProfileImage())
                        .into(binding.ivProfile);


                binding.tvName.setText(userProfile.getName());


                // Shows the raw seconds, not minutes.
                binding.tvDuration.setText("🕜" + callDuration);

                // Every started minute is billed in full
                int totalBilling = (int) Math.ceil((double) callDuration / 60);

                if (isFreeCall) {
                    binding.tvDiamonds.setText("💎 0");
                } else {
                    // The rate is truncated to int before multiplying. For example, 61 seconds
                    // gives ceil(61/60) = 2 billed minutes, so a call rate of 10 shows 20
                    // diamonds, while exactly 60 seconds gives 1 minute.
                    binding.tvDiamonds.setText("💎" + userProfile.getRates().getCallRate().intValue() * totalBilling);
                }


                binding.ivClose.setOnClickListener(new CallEndSummaryClickListener(this, REQUEST_CODE));

                binding.btnCallAgain.setOnClickListener(new CallEndSummaryClickListener(this, REQUEST_CODE + 1));

                binding.btnReport.setOnClickListener(new CallEndSummaryClickListener(this, REQUEST_CODE + 2));

                binding.btnHome.setOnClickListener(new CallEndSummaryClickListener(this, REQUEST_CODE + 3));

                getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 4));


            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Read on every resume rather than once, so a wallet changed on another screen shows when
        // the user comes back.
        binding.tvWallet.setText("💎" + app.videocall.base.SavedSession.getUser(this).getWallet().intValue());
    }
}
