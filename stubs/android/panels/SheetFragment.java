package panels;

// Stand-in for a material sheet fragment that a copied click listener closes.

public abstract class SheetFragment {
    public static final int FRAGMENT_CODE = 0;

    public abstract void closeSheet();
}
