package text;

// The string helper copied library code calls under this name.

public final class StringUtils {
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
