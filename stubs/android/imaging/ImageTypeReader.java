package imaging;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;

// Glide's ImageHeaderParser.getType(ByteBuffer) under the name a copied type reader calls.

public interface ImageTypeReader {
    ImageType readType(ByteBuffer buffer) throws IOException;
}
