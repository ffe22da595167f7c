package common;

// The null check that a copied Toolbar menu callback calls.

public final class NullChecks {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
