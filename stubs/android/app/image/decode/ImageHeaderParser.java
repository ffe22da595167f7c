package app.image.decode;

// Glide's public ImageHeaderParser under the name a copied Glide type reader uses.

public interface ImageHeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
