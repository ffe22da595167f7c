package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

// Stand-in for a BottomSheetBehavior whose private callback list a copied insets listener edits.

public abstract class SheetBehavior extends BottomSheetBehavior {
    /**
     * Separate from BottomSheetBehavior's private list, so callbacks added here are never called.
     */
    public final ArrayList callbacks = new ArrayList();
}
