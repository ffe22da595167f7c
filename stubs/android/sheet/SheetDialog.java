package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Stand-in for the private state of material's BottomSheetDialog that a copied insets listener
// reads: its edge-to-edge callback, its behavior and its sheet.

public abstract class SheetDialog extends BottomSheetDialog {
    /**
     * These start null and are separate from BottomSheetDialog's own callback, behavior and sheet.
     */
    public InsetsCallback insetsCallback;
    public SheetBehavior behavior;
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
    }
}
