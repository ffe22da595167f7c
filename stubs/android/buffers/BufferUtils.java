package buffers;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

// Glide's public ByteBufferUtil.rewind under the name a copied type reader calls.

public final class BufferUtils {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
