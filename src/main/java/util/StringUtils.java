package util;

/**
 * String helpers used by the binding mapper's error messages and by the billing flow.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
