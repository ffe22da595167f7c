/*
 * Routes clicks on EndCallConfirmationDialog's controls to its EndCallListener and then dismisses
 * the dialog, so each button reports exactly one outcome.
 */
package app.dialog;

import android.view.View;

public final class EndCallClickListener implements View.OnClickListener {
    public final int index;
    public final EndCallConfirmationDialog dialog;

    public EndCallClickListener(EndCallConfirmationDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 (the offer action) confirms. Index 1 (the offer title), index 2 (close) and
        // any other index all cancel.
        switch (index) {
            case 0:
                dialog.listener.onConfirm();
                dialog.dismiss();
                break;
            case 1:
                dialog.listener.onCancel();
                dialog.dismiss();
                break;
            default:
                dialog.listener.onCancel();
                dialog.dismiss();
                break;
        }
    }
}
