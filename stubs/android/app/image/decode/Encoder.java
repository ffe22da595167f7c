package app.image.decode;

import java.io.File;

// Stand-in for Glide's Encoder, as a copied stream encoder implements it.

public interface Encoder {
    boolean writeStreamToFile(Object data, File file, Options options);
}
