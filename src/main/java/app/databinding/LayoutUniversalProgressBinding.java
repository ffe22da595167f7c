/*
 * Wraps one view in a final field; bind builds a new wrapper on every call without inspecting the
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the included layout_universal_progress: its root, the full-screen progress overlay.
 */
public final class LayoutUniversalProgressBinding {

    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to create one.
     */
    private LayoutUniversalProgressBinding(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    public static LayoutUniversalProgressBinding bind(@NonNull View view) {
        return new LayoutUniversalProgressBinding(view);
    }
}
