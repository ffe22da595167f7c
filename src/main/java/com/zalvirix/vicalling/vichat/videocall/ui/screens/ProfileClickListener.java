package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

/**
 * Back arrow of the other-profile screen. Action 0, the only one built, closes the screen.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final OtherUserProfileActivity activity;

    public ProfileClickListener(int action, OtherUserProfileActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
