/*
 * Routes taps on the settings screen by action code. Code 0 closes the screen, codes 1 to 4 open
 * the blocked-user list, feedback, store listing and about screens, and any other code opens
 * account deletion.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each settings row gets its own listener.
     */
    public final int action;
    public final ApplicationSettingActivity activity;

    public SettingsClickListener(ApplicationSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, BlockedUserListActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, UserFeedbackActivity.class));
                break;
            case 3:
                // The market scheme needs a store app to handle it; when none exists,
                // ActivityNotFoundException falls back to the same listing over HTTP.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.videochat")));
                } catch (ActivityNotFoundException any) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.videochat")));
                }
                break;
            case 4:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, DeleteAccountActivity.class));
                break;
        }
    }
}
