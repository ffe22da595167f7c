package compat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl20, as a copied builder
// picks it by API level.

public final class EmojiApi19 {
    public EmojiApi19() {
    }

    public EmojiApi19(EmojiConfig config) {
    }
}
