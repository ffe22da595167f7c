/*
 * Handles the two views of ErrorDialog. Index 0 closes the dialog, and any other index retries
 * first and then closes it.
 */
package app.dialog;

import android.view.View;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ErrorDialog dialog;

    public ErrorDialogClickListener(ErrorDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every index other than 0 triggers onRetry.
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.listener.onRetry();
                dialog.dismiss();
                break;
        }
    }
}
