/*
 * One click listener class serves many buttons. The kind chosen at construction selects the action
 * and fixes the type that target must have. A tap casts target to that type and calls it, so a
 * kind paired with the wrong target fails with ClassCastException on the first click. Kinds not
 * listed fall to the default branch, which finishes target as an Activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import org.greenrobot.eventbus.EventBus;

import events.CallEvent;
import profile.adapters.ProfileFeedAdapter;

/**
 * The app's shared click listener: kind says what a tap on the view does with target.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The object the action runs on; the type it must have depends on kind.
     */
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // The chat button of a moment: the app has no chat.
                Toast.makeText(((ProfileFeedAdapter) target).context, "Chat is not available yet.", Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The close button of an offer dialog (4 to 7) or of the plans sheet (8).
                ((Dialog) target).dismiss();
                break;
            case 10:
                // The leave button of a bot call ends it on its summary.
                ((DisplayActivity) target).endCall(false);
                break;
            case 11:
                // The gift button asks for the diamond offer, which BaseActivity fetches and shows.
                EventBus.getDefault().post(new CallEvent(11, ""));
                break;
            case 15:
                // Accepting the call.
                ((RingingCallActivity) target).checkCallAccess();
                break;
            default:
                // The back or close button of a screen (9, 12, 16).
                ((Activity) target).finish();
                break;
        }
    }
}
