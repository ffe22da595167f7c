/*
 * Maps a numeric purchase type to the text sent to the server. Unknown numbers, including 0 and
 * negatives, give "DEFAULT".
 */
package payment;

/**
 * Names a purchase type the way the server reads it in "purchaseType": 1 diamonds (coins), 2 VIP,
 * 3 an offer's plan; any other value is the default.
 */
public final class PurchaseTypeHelper {

    public static String getPurchaseTypeName(int purchaseType) {
        switch (purchaseType) {
            case 1:
                return "COINS";
            case 2:
                return "VIP";
            case 3:
                return "OFFER";
            default:
                return "DEFAULT";
        }
    }
}
