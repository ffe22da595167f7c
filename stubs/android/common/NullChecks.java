package common;

// The null check that a copied Toolbar menu callback calls under this name.

public final class StringUtils {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
