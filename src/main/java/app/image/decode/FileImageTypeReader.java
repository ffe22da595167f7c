package app.image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.ArrayPool;
import stream.RecyclingInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Each call wraps the descriptor from rewinder.a() in a new FileInputStream whose buffers come
 * from arrayPool.
 */
public final class FileImageTypeReader implements ImageTypeSource, ImageOrientationReader {
    public final ArrayPool arrayPool;
    public final com.bumptech.glide.load.data.n_2 rewinder;
    
    public FileImageTypeReader(final com.bumptech.glide.load.data.n_2 rewinder, final ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }
    
    @Override
    public final ImageHeaderParser.ImageType getImageType(final HeaderParser imageHeaderParser) throws IOException {
        final com.bumptech.glide.load.data.n_2 rewinder = this.rewinder;
        RecyclingInputStream recyclingInputStream = null;
        ImageHeaderParser.ImageType type;
        try {
            recyclingInputStream = new RecyclingInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.getType(recyclingInputStream);
        }
        catch (final Throwable t) {
            // The stream is null if opening the descriptor failed, so only a created stream is
            // released. rewinder.a() is then called and the original throwable is rethrown
            // unchanged.
            if (recyclingInputStream != null) {
                recyclingInputStream.release();
            }
            rewinder.a();
            throw t;
        }
        // The success path keeps the same order as the catch: release the stream, call
        // rewinder.a() again, then return.
        recyclingInputStream.release();
        rewinder.a();
        return type;
    }
    
    @Override
    public final int getOrientation(final HeaderParser imageHeaderParser) throws IOException {
        final ArrayPool arrayPool = this.arrayPool;
        final com.bumptech.glide.load.data.n_2 rewinder = this.rewinder;
        RecyclingInputStream recyclingInputStream = null;
        int orientation;
        try {
            recyclingInputStream = new RecyclingInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
            // arrayPool goes to the parser as well as the stream, so both borrow from the same
            // pool.
            orientation = imageHeaderParser.getOrientation(recyclingInputStream, arrayPool);
        }
        catch (final Throwable t) {
            if (recyclingInputStream != null) {
                recyclingInputStream.release();
            }
            rewinder.a();
            throw t;
        }
        recyclingInputStream.release();
        rewinder.a();
        return orientation;
    }
}
