package app.dialog;

import android.content.DialogInterface;

import events.CallEvent;

/**
 * After a UpiPaymentDialog is dismissed, posts a CallEvent on the default EventBus and then calls
 * the dialog's DismissListener, in that order. Because the dialog sets this listener for every
 * dismissal, it runs for close, load failure and any other dismiss.
 */
public final class UpiDismissListener implements DialogInterface.OnDismissListener {
    public final UpiPaymentDialog dialog;

    public UpiDismissListener(UpiPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CallEvent(11, ""));
        dialog.dismissListener.onDismissed();
    }
}
