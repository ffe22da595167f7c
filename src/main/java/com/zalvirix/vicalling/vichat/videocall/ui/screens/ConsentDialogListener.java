/*
 * Answers the call-consent dialog on another user's profile, passing only an agreement on to the
 * profile screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import app.dialog.ActionCallback;

/**
 * The call-consent popup on the other user's profile: agreeing places the call, declining does
 * nothing.
 */
public final class ConsentDialogListener implements ActionCallback {
    public final OtherUserProfileActivity activity;

    public ConsentDialogListener(OtherUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The call is placed on the profile screen held since construction.
        activity.callUser();
    }

    @Override
    public void onCancel() {
    }
}
