package compat;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl as a copied builder uses it.

public interface InsetsBuilderImpl {
    WindowInsetsCompat build();
}
