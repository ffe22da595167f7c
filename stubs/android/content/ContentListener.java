package content;

// Stand-in for core's package-private TypefaceCompatBaseImpl.StyleExtractor, as a copied font
// style reader implements it.

public interface ContentListener {
    int readCount(Object entry);

    boolean isFlagSet(Object entry);
}
