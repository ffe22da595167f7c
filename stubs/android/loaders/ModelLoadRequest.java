package loaders;

// Stand-in for Glide's MultiModelLoaderFactory as copied loader factories take it.

public interface ModelLoadRequest {
}
