/*
 * Runnable that BaseActivity posts to the main looper to turn a non-empty event payload into UI:
 * kinds 0 to 5 show an offer dialog, and any other kind opens the ringing screen.
 */
package app.videocall.base;

import android.content.Intent;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import app.dialog.OfferDialog;
import app.dialog.OfferOnlineUserDialog;
import app.dialog.OfferViewUserDialog;
import listener.NoOpDialogListener;

public final class MessageDispatchTask implements Runnable {

    public final int kind;
    public final BaseActivity activity;
    public final String payload;

    public MessageDispatchTask(BaseActivity baseActivity, String payload, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shows the dialog for the given kind, or opens the ringing screen for an incoming call.
        switch (kind) {
            case 0:
                new OfferDialog(activity, payload, new NoOpDialogListener(0), 0).show();
                return;
            case 1:
                new OfferDialog(activity, payload, new DefaultCallback(), 0).show();
                return;
            case 2:
                new OfferOnlineUserDialog(activity, payload).show();
                return;
            case 3:
                new OfferViewUserDialog(activity, payload).show();
                return;
            case 4:
                new OfferDialog(activity, payload, new NoOpDialogListener(0)).show();
                return;
            case 5:
                new OfferDialog(activity, payload, new DefaultCallback()).show();
                return;
            // Catches kind 6 from incoming-call events and any other value, starting the ringing
            // screen in a new task with the payload and callType INCOMING.
            default:
                Intent intent = new Intent(activity, RingingCallActivity.class);
                intent.putExtra("payloadData", payload);
                intent.putExtra("callType", "INCOMING");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
        }
    }
}
