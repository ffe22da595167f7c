package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder as the login screen fills it: through its params.
 */
public final class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setMessage(params.message)
                .setPositiveButton(params.positiveBtnText, params.positiveListener)
                .setNegativeButton(params.negativeBtnText, params.negativeListener)
                .create();
    }
}
