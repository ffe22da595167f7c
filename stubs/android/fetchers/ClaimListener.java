package fetchers;

// A library callback a copied handler implements; nothing calls it.

public interface ClaimListener {
    void onRequestSent(int value);
}
