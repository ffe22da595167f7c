/*
 * Reacts to a completed block on the other user's profile by confirming it with a toast and
 * closing that profile.
 */
package listeners;

import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.AppCallbackHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.ConsentClickListener;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.dialog.BlockUserCallback;

/**
 * Block callback of the other-profile screen (kind 29, target the flag menu's
 * AppCallbackHandler): once the block is sent, a toast confirms it and the profile closes.
 */
public final class ProfileBlockListener implements BlockUserCallback {
    public final int kind;
    public final Object target;

    public ProfileBlockListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBlockRequested() {
        // Reaches the activity in two hops: target is an AppCallbackHandler whose target is the
        // ConsentClickListener holding the profile screen. Any other target type throws
        // ClassCastException.
        OtherUserProfileActivity activity = ((ConsentClickListener) ((AppCallbackHandler) target).target).activity;
        Toast.makeText(activity, "User blocked successfully.", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
