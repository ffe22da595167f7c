package purchase;

// The string helper copied library code calls under this name.

public final class PurchaseTypeHelper {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
