package app.image.model;

import android.content.res.Resources;

// Stand-in for Glide's ResourceLoader as a copied loader factory builds it.

public final class ResourceLoaderImpl implements Loader {
    public final Resources resources;
    public final ResourceFactory uriFactory;

    public ResourceLoaderImpl(Resources resources, ResourceFactory uriFactory) {
        this.resources = resources;
        this.uriFactory = uriFactory;
    }
}
