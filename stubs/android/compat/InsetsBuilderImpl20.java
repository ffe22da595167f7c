package compat;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl20, as a copied builder
// picks it by API level.

public final class InsetsBuilderImpl20 {
    public InsetsBuilderImpl20() {
    }

    /**
     * The insets are ignored, unlike core's builder, which starts from them.
     */
    public InsetsBuilderImpl20(WindowInsetsCompat insets) {
    }
}
