/*
 * Routes taps on the about-us rows. Each row gets its own instance with a fixed action number, so
 * it either closes the screen, opens a browser on a URL from the saved app settings, or starts the
 * feedback screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * One listener class serves every about-us row. Action 0 closes the screen, 1 and 2 open the
 * privacy policy and terms URLs from the stored app settings, and any other value opens the
 * contact screen.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The action is fixed at construction, so a row always does the same thing, and any number
        // outside 0 to 2 falls through to the feedback screen.
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Before the settings arrive there is no URL; the failure is ignored, as on the
                // login screen.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.videocall.base.SavedSession.getAppSettings(activity).getPolicyUrl())));
                } catch (Exception ignored) {
                }
                break;
            case 2:
                // This is the same guarded launch as action 1, for the terms URL. Missing
                // settings, or no app able to view the URL, leave the tap with no effect.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.videocall.base.SavedSession.getAppSettings(activity).getTermsUrl())));
                } catch (Exception ignored) {
                }
                break;
            default:
                // The about-us screen is not finished here, so it stays underneath the feedback
                // screen.
                activity.startActivity(new Intent(activity, UserFeedbackActivity.class));
                break;
        }
    }
}
