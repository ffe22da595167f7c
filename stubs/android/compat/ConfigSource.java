package compat;

// Stand-in for core's package-private WindowInsetsCompat.BuilderImpl as a copied builder uses it.

public interface ConfigSource {
    EmojiConfig build();
}
