package app.image.model;

// Stand-in for Glide's MultiModelLoaderFactory as the copied loader factories take it.

public interface LoaderRegistry {
}
