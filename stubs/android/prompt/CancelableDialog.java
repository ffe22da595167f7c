package prompt;

// Stand-in for a material dialog that a copied click listener cancels.

public abstract class CancelableDialog {
    public abstract void cancel();
}
