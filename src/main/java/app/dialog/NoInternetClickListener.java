/*
 * Forwards a click on a NoInternetDialog button to that dialog's callback and then dismisses the
 * dialog. Mode 0 calls onRetry and any other mode calls onDismiss. The callback runs before
 * dismiss in both branches.
 */
package app.dialog;

import android.view.View;

public final class NoInternetClickListener implements View.OnClickListener {
    public final int mode;
    public final NoInternetDialog owner;

    public NoInternetClickListener(NoInternetDialog dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                owner.listener.onRetry();
                owner.dismiss();
                return;
            default:
                owner.listener.onDismiss();
                owner.dismiss();
                return;
        }
    }
}
