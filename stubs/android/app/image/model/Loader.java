package app.image.model;

// Stand-in for Glide's ModelLoader as the copied loader factories return it.

public interface Loader {
}
