package app.image.model;

import app.library.VersatileHandler;

// Stand-in for Glide's UriLoader as a copied loader factory builds it around its fetcher factory.

public final class LoaderAdapter implements Loader {
    public final VersatileHandler factory;

    public LoaderAdapter(VersatileHandler factory) {
        this.factory = factory;
    }
}
