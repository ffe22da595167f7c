package app.image.decode;

// Glide's public Option.CacheKeyUpdater under the name the copied Option uses.

public interface OptionUpdater extends com.bumptech.glide.load.Option.CacheKeyUpdater<Object> {
}
