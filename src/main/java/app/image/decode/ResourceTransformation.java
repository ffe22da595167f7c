package app.image.decode;

import com.bumptech.glide.load.engine.Resource;

/**
 * Being a CacheKey, each transformation must also implement updateDigest.
 */
public interface ResourceTransformation extends CacheKey
{
    Resource transform(final com.bumptech.glide.GlideContext glideContext, final Resource resource, final int width, final int height);
}
