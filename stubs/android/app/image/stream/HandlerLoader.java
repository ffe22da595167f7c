package app.image.stream;

import app.image.model.Loader;
import app.library.VersatileHandler;

// Stand-in for Glide's ByteArrayLoader, as a copied loader factory builds it around its converter.

public final class HandlerLoader implements Loader {
    public final VersatileHandler converter;

    public HandlerLoader(VersatileHandler converter) {
        this.converter = converter;
    }
}
