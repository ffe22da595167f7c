package app.image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an orientation value through a header parser.
 */
public interface ImageOrientationReader {

  /**
   * Implementations choose where the bytes come from; the parser reads the header.
   */
  int getOrientation(ImageHeaderParser parser) throws IOException;
}
