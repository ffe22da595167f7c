/*
 * Turns the closing of a dialog into the end of the recorded call on the screen given at
 * construction.
 */
package listeners;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;

import app.dialog.DismissListener;

/**
 * Dismiss callback of a dialog, chosen by kind. Only kind 2 is built: the plans sheet that
 * DisplayActivity shows when a recorded call ends. Closing it ends the call on its summary.
 */
public final class DialogListener implements DismissListener {
    public final int kind;
    public final DisplayActivity activity;

    public DialogListener(int kind, DisplayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // Passes false, unlike the playback end listener, which passes true when the recording
        // finishes playing.
        activity.endCall(false);
    }
}
