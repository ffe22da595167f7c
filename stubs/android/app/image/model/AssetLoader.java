package app.image.model;

import android.content.res.AssetManager;

// Stand-in for Glide's AssetUriLoader, as a copied loader factory builds it.

public final class AssetLoader implements Loader {
    public final AssetManager assetManager;
    public final AssetFetcherSource factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
