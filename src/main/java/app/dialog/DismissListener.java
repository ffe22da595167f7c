/*
 * Callback that UpiPaymentDialog calls after it is dismissed.
 */
package app.dialog;

public interface DismissListener {
    void onDismissed();
}
