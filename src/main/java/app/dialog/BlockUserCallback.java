/*
 * Hooks for a block-user sheet; BlockUserClickListener calls onBlockRequested before sending the
 * block request.
 */
package app.dialog;

public interface BlockUserCallback {
    void onCancel();

    void onBlockRequested();

    void onDismiss();
}
