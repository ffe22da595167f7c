/*
 * Declares the single callback a confirming dialog invokes from its confirm button.
 */
package app.dialog;

/**
 * Confirm callback of the type 0 offer dialog. DialogClickListener calls it before the dialog
 * dismisses.
 */
public interface ConfirmListener {
    void onConfirm();
}
