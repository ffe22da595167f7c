package insets;

import android.view.View;

// Stand-in for core's OnApplyWindowInsetsListener, as a copied bottom sheet listener implements it.

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
