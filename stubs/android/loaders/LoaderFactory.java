package loaders;

// Stand-in for Glide's ModelLoaderFactory, as copied loader factories implement it.

public interface LoaderFactory {
    DataLoader createLoader(ModelLoadRequest request);
}
