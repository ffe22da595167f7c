package app.image.pool;

// Glide's ArrayPool as a copied stream encoder calls it, with the array class before the size.

public interface ArrayPool {
    Object get(Class arrayClass, int size);

    void put(Object array);
}
