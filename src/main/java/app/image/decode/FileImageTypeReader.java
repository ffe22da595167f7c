package app.image.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Each call wraps the descriptor from rewinder.rewindAndGet() in a new FileInputStream whose
 * buffers come from arrayPool.
 */
public final class FileImageTypeReader implements ImageTypeSource, ImageOrientationReader {
    public final ArrayPool arrayPool;
    public final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder;
    
    public FileImageTypeReader(final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }
    
    @Override
    public final ImageHeaderParser.ImageType getImageType(final ImageHeaderParser imageHeaderParser) throws IOException {
        final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = this.rewinder;
        RecyclableBufferedInputStream recyclingInputStream = null;
        ImageHeaderParser.ImageType type;
        try {
            recyclingInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.getType(recyclingInputStream);
        }
        catch (final Throwable t) {
            // The stream is null if opening the descriptor failed, so only a created stream is
            // released. rewinder.rewindAndGet() is then called and the original throwable is
            // rethrown unchanged.
            if (recyclingInputStream != null) {
                recyclingInputStream.release();
            }
            rewinder.rewindAndGet();
            throw t;
        }
        // The success path keeps the same order as the catch: release the stream, call
        // rewinder.rewindAndGet() again, then return.
        recyclingInputStream.release();
        rewinder.rewindAndGet();
        return type;
    }
    
    @Override
    public final int getOrientation(final ImageHeaderParser imageHeaderParser) throws IOException {
        final ArrayPool arrayPool = this.arrayPool;
        final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = this.rewinder;
        RecyclableBufferedInputStream recyclingInputStream = null;
        int orientation;
        try {
            recyclingInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // arrayPool goes to the parser as well as the stream, so both borrow from the same
            // pool.
            orientation = imageHeaderParser.getOrientation(recyclingInputStream, arrayPool);
        }
        catch (final Throwable t) {
            if (recyclingInputStream != null) {
                recyclingInputStream.release();
            }
            rewinder.rewindAndGet();
            throw t;
        }
        recyclingInputStream.release();
        rewinder.rewindAndGet();
        return orientation;
    }
}
