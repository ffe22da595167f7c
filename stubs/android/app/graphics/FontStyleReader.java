package app.graphics;

// Stand-in for core's package-private TypefaceCompatBaseImpl.StyleExtractor, as a copied font
// style reader implements it.

public interface FontStyleReader {
    int readCount(Object font);

    boolean isFlagSet(Object font);
}
