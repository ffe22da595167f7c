package readers;

import java.io.IOException;

// Stand-in for Glide's package-private DefaultImageHeaderParser.Reader, as a copied stream
// reader implements it.

public interface ByteReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long total) throws IOException;

    int readFully(int count, byte[] bytes) throws IOException;
}
