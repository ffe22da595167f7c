package loaders;

// Stand-in for Glide's ByteArrayLoader.Converter, as a copied converter implements it.

public interface ByteSource {
    Object wrapBytes(byte[] bytes);

    Class getDataClass();
}
