package compat;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl29, as a copied builder
// picks it by API level.

public final class InsetsBuilderImpl29 {
    public InsetsBuilderImpl29() {
    }

    /**
     * The insets are ignored, unlike core's builder, which starts from them.
     */
    public InsetsBuilderImpl29(WindowInsetsCompat insets) {
    }
}
