package compat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl29, as a copied builder
// picks it by API level.

public final class EmojiApi29 {
    public EmojiApi29() {
    }

    public EmojiApi29(EmojiConfig config) {
    }
}
