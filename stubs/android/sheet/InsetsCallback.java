package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for BottomSheetDialog's private EdgeToEdgeCallback, read only by a copied insets
// listener: a sheet callback that leaves the sheet and the window as they are.

public final class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Drops both arguments, while material's callback keeps the insets for padding.
     */
    public InsetsCallback(View bottomSheet, WindowInsetsCompat insets) {
    }

    public void applyToWindow(Window window) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
