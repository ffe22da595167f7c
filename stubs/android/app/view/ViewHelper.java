package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

// core's public ViewCompat.animate under the name copied appcompat code calls.

public final class ViewHelper {
    public static PropertyAnimator animate(View view) {
        return new PropertyAnimator(ViewCompat.animate(view));
    }
}
