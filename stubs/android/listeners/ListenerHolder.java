package listeners;

import app.library.VersatileHandler;

// Stand-in for Glide's ByteArrayLoader as a copied loader factory builds it around its converter.

public final class ListenerHolder {
    public final VersatileHandler converter;

    public ListenerHolder(VersatileHandler converter) {
        this.converter = converter;
    }
}
