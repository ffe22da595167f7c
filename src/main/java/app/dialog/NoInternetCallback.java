/*
 * Callback for the no-internet dialog's two buttons, called before the dialog dismisses.
 */
package app.dialog;

public interface NoInternetCallback {
    void onRetry();

    void onDismiss();
}
