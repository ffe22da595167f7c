package text;

// The string helpers copied library code calls under this name.

public final class StringUtils {
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String joinStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
