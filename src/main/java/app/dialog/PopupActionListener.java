/*
 * Contract for a popup with one method to confirm its action and one to cancel it.
 */
package app.dialog;

public interface PopupActionListener {
    void onConfirm();
    void onCancel();
}
