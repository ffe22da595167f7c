package purchases;

import payment.PurchaseTypeHelper;

/**
 * The name the server knows a purchase type by, as the order request sends it.
 */
public final class PurchaseTypeNames {
    public static String nameOf(int purchaseType) {
        return PurchaseTypeHelper.getPurchaseTypeName(purchaseType);
    }
}
