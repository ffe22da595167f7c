package app.image.model;

// Stand-in for Glide's ModelLoaderFactory, as copied loader factories implement it.

public interface LoaderFactory {
    Loader createModelLoader(LoaderRegistry registry);
}
