/*
 * Handles PopupDialog buttons when the dialog's data object is a PopupActionListener. Index 0
 * confirms, index 1 cancels, and any other index only dismisses.
 */
package app.dialog;

import android.view.View;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int index;
    public final PopupDialog dialog;

    public PaymentDialogClickListener(PopupDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // In the confirm and cancel cases, the callback runs before dismiss. The default case does
        // not call the data object.
        switch (index) {
            case 0:
                ((PopupActionListener) dialog.data).onConfirm();
                dialog.dismiss();
                break;
            case 1:
                ((PopupActionListener) dialog.data).onCancel();
                dialog.dismiss();
                break;
            default:
                int defaultMode = PopupDialog.DEFAULT_TYPE;
                dialog.dismiss();
                break;
        }
    }
}
