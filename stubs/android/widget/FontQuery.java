package widget;

import java.util.List;

// Stand-in for core's FontRequest (final), as a copied emoji config builds it.

public final class FontQuery {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    /**
     * Takes null arguments as they are, unlike core's FontRequest, which rejects them.
     */
    public FontQuery(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
