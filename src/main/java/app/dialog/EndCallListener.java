package app.dialog;

/**
 * Result of the end-call confirmation; each button click calls exactly one of these.
 */
public interface EndCallListener {
    void onConfirm();

    void onCancel();
}
