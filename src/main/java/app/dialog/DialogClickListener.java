/*
 * Handles a click on a button of an OfferDialog. Mode 0 only dismisses the dialog. Any other mode
 * first casts the dialog's holder to ConfirmListener and calls onConfirm, then dismisses.
 */
package app.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final OfferDialog dialog;

    public DialogClickListener(OfferDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                ((ConfirmListener) this.dialog.holder).onConfirm();
                this.dialog.dismiss();
                break;
        }
    }
}
