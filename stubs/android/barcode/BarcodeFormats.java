package barcode;

// The barcode format name that a copied ZXing writer puts in its error message.

public final class BarcodeFormats {
    public static String formatName(int format) {
        // Gives the number, not ZXing's enum name.
        return String.valueOf(format);
    }
}
