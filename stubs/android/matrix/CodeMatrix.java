package matrix;

// Stand-in for ZXing's BitMatrix (not served), as a copied barcode writer returns it.

public final class CodeMatrix {
}
