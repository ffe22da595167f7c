package app.image.decode;

import java.io.IOException;

/**
 * Reads an orientation value through a header parser.
 */
public interface ImageOrientationReader {

  /**
   * Implementations choose where the bytes come from; the parser reads the header.
   */
  int getOrientation(HeaderParser parser) throws IOException;
}
