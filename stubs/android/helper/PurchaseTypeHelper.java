package helper;

// The barcode format name that a copied ZXing writer puts in its error message.

public final class PurchaseTypeHelper {
    public static String formatName(int format) {
        return String.valueOf(format);
    }
}
