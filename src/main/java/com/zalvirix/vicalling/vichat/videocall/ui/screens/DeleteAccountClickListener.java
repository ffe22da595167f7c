/*
 * Handles the buttons of the account-deletion screen. actionId 0 closes the activity, and any
 * other value opens the confirmation sheet with an ApiCallback that holds this listener.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

import callbacks.ApiCallback;
import app.dialog.DeleteAccountConfirmationSheet;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int actionId;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity deleteAccountActivity, int actionId) {
        this.actionId = actionId;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            default:
                new DeleteAccountConfirmationSheet(this.activity, new ApiCallback(24, this)).show();
                return;
        }
    }
}
