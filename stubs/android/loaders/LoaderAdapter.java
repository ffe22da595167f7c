package loaders;

import app.library.VersatileHandler;

// Stand-in for Glide's UriLoader as a copied loader factory builds it around its fetcher factory.

public final class LoaderAdapter implements DataLoader {
    public final VersatileHandler factory;

    public LoaderAdapter(VersatileHandler factory) {
        this.factory = factory;
    }
}
