/*
 * Fills both the retry and the dismiss callback with empty bodies, so a dialog can be shown with
 * no follow-up action.
 */
package listener;

import app.dialog.DismissListener;
import app.dialog.ErrorRetryListener;

/**
 * The listener for dialogs whose answer needs nothing further: every callback does nothing.
 */
public final class NoOpDialogListener implements ErrorRetryListener, DismissListener {
    public final int kind;

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onDismissed() {
    }
}
