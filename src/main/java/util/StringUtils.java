/*
 * Joins text and the string form of value; a null value appends the text null.
 */
package util;

/**
 * String helpers used by the binding mapper's error messages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
