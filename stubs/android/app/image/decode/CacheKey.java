package app.image.decode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

// Stand-in for Glide's Key as the copied Options implements it.

public interface CacheKey {
    Charset CHARSET = com.bumptech.glide.load.Key.CHARSET;

    void updateDigest(MessageDigest messageDigest);
}
