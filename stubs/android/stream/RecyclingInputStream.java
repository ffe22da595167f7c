package stream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pool.ArrayPool;

// Glide's public RecyclableBufferedInputStream under the name the copied file type reader uses.

public final class RecyclingInputStream extends RecyclableBufferedInputStream {
    public RecyclingInputStream(InputStream in, ArrayPool arrayPool) {
        super(in, arrayPool);
    }
}
