package compat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl30, as a copied builder
// picks it by API level.

public final class EmojiApi30 {
    public EmojiApi30() {
    }

    public EmojiApi30(EmojiConfig config) {
    }
}
