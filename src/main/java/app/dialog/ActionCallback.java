/*
 * Callback pair that CallDialogButtonListener invokes on a PopupDialog's data object.
 */
package app.dialog;

public interface ActionCallback {
    public void onConfirm();

    public void onCancel();
}
