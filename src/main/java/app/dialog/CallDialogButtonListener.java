/*
 * Handles clicks on a PopupDialog's buttons. It casts the dialog's data object to ActionCallback,
 * reports a confirm or a cancel to it, and then dismisses the dialog, so that data object must
 * implement ActionCallback.
 */
package app.dialog;

import android.view.View;

public final class CallDialogButtonListener implements View.OnClickListener {
    public final int index;
    public final PopupDialog dialog;

    public CallDialogButtonListener(PopupDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 confirms. Every other index, not only 1, counts as cancel. In both branches the
        // callback runs before dismiss.
        switch (index) {
            case 0:
                ((ActionCallback) dialog.data).onConfirm();
                dialog.dismiss();
                break;
            default:
                ((ActionCallback) dialog.data).onCancel();
                dialog.dismiss();
                break;
        }
    }
}
