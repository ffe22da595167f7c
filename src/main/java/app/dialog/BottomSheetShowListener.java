/*
 * Runs when a bottom sheet appears: type 0 leaves it alone, and any other type resizes an
 * UpiPaymentDialog's sheet.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final int type;

    public BottomSheetShowListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                break;
            default: {
                // Limits the bottom sheet to three quarters of the screen height.
                UpiPaymentDialog upiPaymentDialog = (UpiPaymentDialog) this.dialog;
                View bottomSheet = upiPaymentDialog.findViewById(R.id.design_bottom_sheet);
                // design_bottom_sheet is the Material sheet container; if it is absent nothing
                // changes. Example: a 2400 px tall screen gives an 1800 px sheet.
                if (bottomSheet != null) {
                    int i = upiPaymentDialog.getContext().getResources().getDisplayMetrics().heightPixels;
                    bottomSheet.getLayoutParams().height = (int) (i * 0.75d);
                    bottomSheet.requestLayout();
                }
                break;
            }
        }
    }
}
