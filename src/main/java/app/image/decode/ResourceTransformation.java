package app.image.decode;

import app.util.indent.Resource;

/**
 * Being a CacheKey, each transformation must also implement updateDigest.
 */
public interface ResourceTransformation extends CacheKey
{
    Resource transform(final com.bumptech.glide.f_2 glideContext, final Resource resource, final int width, final int height);
}
