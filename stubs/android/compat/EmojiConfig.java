package compat;

// Stand-in for core's WindowInsetsCompat as copied insets builders take and build it.

public final class EmojiConfig {
}
