package writer;

import java.util.Map;

import matrix.CodeMatrix;

// Stand-in for ZXing's Writer (not served), as a copied barcode writer implements it.

public interface BarcodeWriter {
    /**
     * Declares no WriterException and takes the format as an int, unlike ZXing's Writer.
     */
    CodeMatrix encode(String contents, int format, int width, int height, Map hints);
}
