package a2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the included layout_universal_progress: its root, the full-screen progress overlay.
 */
public final class ApiCallback {

    @NonNull
    public final View view;

    private ApiCallback(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    public static ApiCallback bind(@NonNull View view) {
        return new ApiCallback(view);
    }
}
