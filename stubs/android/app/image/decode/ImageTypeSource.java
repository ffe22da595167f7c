package app.image.decode;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

import imaging.ImageTypeReader;

// Stand-in for Glide's package-private ImageHeaderParserUtils.TypeReader. Its three copies read
// the type from a stream, a buffer and a file, each under its own name; each implements one.

public interface ImageTypeSource {
    /**
     * Each default throws, whereas Glide's reader method is abstract and must be implemented.
     */
    default ImageType parseImageType(ImageHeaderParser parser) throws IOException {
        throw new UnsupportedOperationException();
    }

    default ImageType parseType(ImageTypeReader parser) throws IOException {
        throw new UnsupportedOperationException();
    }

    default ImageType getImageType(ImageHeaderParser parser) throws IOException {
        throw new UnsupportedOperationException();
    }
}
