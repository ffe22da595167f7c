package pool;

// Glide's public ArrayPool under the name the copied file type reader uses.

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
