package helpers;

// The string helper copied library code calls under this name.

public final class PurchaseTypeHelper {
    public static String joinStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
