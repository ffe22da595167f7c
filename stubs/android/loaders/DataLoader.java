package loaders;

// Stand-in for Glide's ModelLoader as copied loader factories return it.

public interface DataLoader {
}
