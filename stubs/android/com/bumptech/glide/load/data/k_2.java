package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

// Glide's public StreamAssetPathFetcher under the letter name a copied fetcher factory builds.

public final class k_2 extends StreamAssetPathFetcher {
    public k_2(AssetManager assetManager, String filePath, int kind) {
        super(assetManager, filePath);
    }
}
