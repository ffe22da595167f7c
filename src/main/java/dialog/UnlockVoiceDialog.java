/*
 * Reuses the end-call confirmation dialog and changes only the label of its confirm action, so
 * confirm and cancel still reach the given EndCallListener.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import app.dialog.EndCallConfirmationDialog;
import app.dialog.EndCallListener;

/**
 * "Unlock voice" on the recorded-video call: the end-call confirmation (the other user's picture
 * or preview video, confirm and cancel) whose confirm button says that it unlocks the voice.
 */
public final class UnlockVoiceDialog extends EndCallConfirmationDialog {

    public UnlockVoiceDialog(Context context, UserProfile profile, EndCallListener listener) {
        super(context, profile, listener);
    }

    @Override
    protected void onStart() {
        // The label is set after super.onStart so it replaces whatever text the parent put there.
        // The cast assumes the first child of rlOfferAction is a TextView.
        super.onStart();
        ((TextView) binding.rlOfferAction.getChildAt(0)).setText("Unlock Voice");
    }
}
