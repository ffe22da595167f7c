package prompt;

// Stand-in for a material dialog that a copied click listener cancels.

public abstract class CancelableDialog {
    public static final int DIALOG_CODE = 0;

    public abstract void cancel();
}
