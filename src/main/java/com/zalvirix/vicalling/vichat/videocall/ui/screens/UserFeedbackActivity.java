/*
 * Shows a contact screen whose email and website come from the session user's app data. The back
 * image goes through IndexedClickListener 16 and the back button through BackPressedHandler 12.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;

import app.ui.IndexedClickListener;
import app.databinding.ContactBaseBinding;
import app.videocall.base.BaseActivity;

public class UserFeedbackActivity extends BaseActivity {
    public static final int DEFAULT_FEEDBACK_FLAG = 0;
    public ContactBaseBinding binding = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The window may draw past the screen limits, and FLAG_SECURE blocks screenshots of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = (ContactBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_user_feedback);
        binding.backImage.setOnClickListener(new IndexedClickListener(16,this));
        // getUser and getAppData are used without null checks, so both must be available before
        // this screen opens.
        binding.emailText.setText(app.videocall.base.SavedSession.getUser(this).getAppData().getContactEmail());
        binding.websiteText.setText(app.videocall.base.SavedSession.getUser(this).getAppData().getWebsite());
        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this,true,12));
    }
}
