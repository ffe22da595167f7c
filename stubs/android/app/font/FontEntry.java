package app.font;

// Stand-in for the font entry (core's FontsContractCompat.FontInfo) that a copied font style
// reader reads.

public final class FontEntry {
    public int weight;
    public boolean italic;
}
