package app.image.model;

import android.content.res.AssetManager;

// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory, as a copied factory implements it.

public interface AssetFetcherSource {
    com.bumptech.glide.load.data.StreamAssetPathFetcher createAssetFetcher(AssetManager assetManager, String filePath);
}
