package loaders;

import android.net.Uri;

// Stand-in for Glide's UriLoader.LocalUriFetcherFactory, as a copied factory implements it.

public interface LoaderProvider {
    com.bumptech.glide.load.data.DataFetcher openDataFetcher(Uri uri);
}
