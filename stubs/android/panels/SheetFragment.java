package panels;

// Stand-in for a material sheet fragment that a copied click listener closes.

public abstract class SheetFragment {
    public abstract void closeSheet();
}
