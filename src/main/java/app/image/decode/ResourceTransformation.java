package app.image.decode;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Being a Key, each transformation must also implement updateDiskCacheKey.
 */
public interface ResourceTransformation extends Key
{
    Resource transform(final com.bumptech.glide.GlideContext glideContext, final Resource resource, final int width, final int height);
}
