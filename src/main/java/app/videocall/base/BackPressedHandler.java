/*
 * One OnBackPressedCallback class covers several screens: kind picks the back behaviour, and owner
 * is the screen it applies to. The enabled flag goes to the base callback, which decides whether
 * the dispatcher calls handleOnBackPressed at all. The call screens open EndCallConfirmationDialog
 * with the remote user's profile and a listener specific to the screen, instead of ending the call
 * directly.
 */
package app.videocall.base;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MainScreenActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MultiCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActions;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import app.dialog.EndCallConfirmationDialog;

/**
 * The app's back handlers. On the call screens back asks before ending the call, as their end
 * buttons do; the main screen goes home first and exits on a second press; every other screen
 * closes.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    /**
     * enabled is handed to OnBackPressedCallback; while it is false, the dispatcher skips this
     * handler and passes back on.
     */
    public BackPressedHandler(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 6:
                // A bot call ends on back as on its leave button.
                ((DisplayActivity) owner).endCall(false);
                break;
            case 7: {
                DoVideoCallActivity activity = (DoVideoCallActivity) owner;
                // The dialog gets a MultiCallback of kind 1 over this activity as its listener;
                // what confirming does is decided there.
                new EndCallConfirmationDialog(activity, activity.makeCall.getUserProfile(), new MultiCallback(1, activity)).show();
                break;
            }
            case 8: {
                MainScreenActivity activity = (MainScreenActivity) owner;
                // homeTabShown is set only while the home tab shows. Two presses within two seconds
                // exit.
                if (!activity.homeTabShown) {
                    // Away from the home tab, back acts as a tap on the home tab button instead of
                    // leaving.
                    activity.binding.firstLayout.performClick();
                } else if (activity.backPressedAt + 2000 > System.currentTimeMillis()) {
                    activity.finish();
                } else {
                    // Records this press as the start of the two-second window.
                    activity.backPressedAt = System.currentTimeMillis();
                    Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11: {
                RingingCallActivity activity = (RingingCallActivity) owner;
                // Opens the same dialog as the video call screen, with RingingCallActions kind 1
                // as its listener.
                new EndCallConfirmationDialog(activity, activity.makeCall.getUserProfile(), new RingingCallActions(activity, 1)).show();
                break;
            }
            default:
                ((Activity) owner).finish();
                break;
        }
    }
}
