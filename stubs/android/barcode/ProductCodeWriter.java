package barcode;

import java.util.Map;

import matrix.CodeMatrix;

// Stand-in for ZXing's EAN-13 writer (not served) that a copied UPC-A writer delegates to: it
// writes nothing.

public final class ProductCodeWriter {
    public ProductCodeWriter(int kind) {
    }

    public CodeMatrix writeCode(String contents, int format, int width, int height, Map hints) {
        throw new UnsupportedOperationException("ZXing is not served");
    }
}
