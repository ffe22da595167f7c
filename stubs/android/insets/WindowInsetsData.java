package insets;

// Stand-in for core's WindowInsetsCompat as a copied insets listener passes it on.

public final class WindowInsetsData {
}
