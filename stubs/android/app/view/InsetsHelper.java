package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

// core's public ViewCompat.requestApplyInsets under the name copied appcompat code calls.

public final class InsetsHelper {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
