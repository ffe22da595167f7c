/*
 * Handles taps in OfferOnlineUserDialog: action 0 is the call button, action 1 closes, and any
 * other action opens the offered user's profile. All three read the profile through the dialog's
 * offerUser.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.videocall.base.TaskHolder;
import io.socket.client.Socket;

public final class OfferOnlineUserClickListener implements View.OnClickListener {
    public final int action;
    public final OfferOnlineUserDialog dialog;

    public OfferOnlineUserClickListener(OfferOnlineUserDialog offerOnlineUserDialog, int action) {
        this.action = action;
        this.dialog = offerOnlineUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The call is sent only when both microphone and camera are granted (0 is
                // PERMISSION_GRANTED); if either is missing, both are requested with request code
                // 200 and no call goes out on this tap.
                if (ContextCompat.checkSelfPermission(dialog.getContext(), "android.permission.RECORD_AUDIO") != 0 || ContextCompat.checkSelfPermission(this.dialog.getContext(), "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions((Activity) this.dialog.getContext(), new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 200);
                } else {
                    ((Socket) TaskHolder.getInstance(this.dialog.getContext()).target).emit("callFromUser", this.dialog.offerUser.getUserProfile().getProfileID());
                }
                // The tap is logged whichever branch ran, and the dialog stays open after a call.
                try {
                    new Thread(new tasks.ActivityLogTask(12, this)).start();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                dialog.dismiss();
                return;
            default:
                // The profile screen gets the id under the extra key profileID, and then the
                // dialog closes.
                Intent intent = new Intent(dialog.getContext(), OtherUserProfileActivity.class);
                intent.putExtra("profileID", this.dialog.offerUser.getUserProfile().getProfileID());
                this.dialog.getContext().startActivity(intent);
                this.dialog.dismiss();
                return;
        }
    }
}
