package compat;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl30, as a copied builder
// picks it by API level.

public final class InsetsBuilderImpl30 {
    public InsetsBuilderImpl30() {
    }

    /**
     * The insets are ignored, unlike core's builder, which starts from them.
     */
    public InsetsBuilderImpl30(WindowInsetsCompat insets) {
    }
}
