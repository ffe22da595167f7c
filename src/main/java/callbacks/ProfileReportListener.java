/*
 * Reacts to a submitted report on the other-profile screen by showing a toast and closing the
 * screen; onSubmit acts the same for every kind.
 */
package callbacks;

import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.AppCallbackHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.ConsentClickListener;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.dialog.ReportListener;

/**
 * Report listener of the other-profile screen (kind 28, target the flag menu's
 * AppCallbackHandler): once the report is sent, a toast confirms it and the profile closes.
 */
public final class ProfileReportListener implements ReportListener {
    public final int kind;
    public final Object target;

    public ProfileReportListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSubmit() {
        // Two casts reach the activity: target must be an AppCallbackHandler, and its own target
        // must be a ConsentClickListener, whose activity is the profile screen.
        OtherUserProfileActivity activity = ((ConsentClickListener) ((AppCallbackHandler) target).target).activity;
        Toast.makeText(activity, "User reported successfully.", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
