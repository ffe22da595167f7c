package app.image.decode;

// Glide's public ImageHeaderParser under the name the copied file type reader uses.

public interface HeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
