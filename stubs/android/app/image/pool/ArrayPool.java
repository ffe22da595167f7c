package app.image.pool;

// Glide's ArrayPool under the letter names a copied stream encoder calls: c is get, g is put.

public interface ArrayPool {
    Object c(Class arrayClass, int size);

    void g(Object array);
}
