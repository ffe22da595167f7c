/*
 * A named option with a default value and an updater that writes it into a cache key; its identity
 * rests on the key alone.
 */
package app.image.decode;

import android.text.TextUtils;

import text.StringUtils;

public final class Option
{
    public static final EmptyUpdater DEFAULT_UPDATER;
    /**
     * Filled lazily by Options.updateDiskCacheKey. Racing threads may both compute it, but each
     * writes equal bytes.
     */
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final app.image.decode.OptionUpdater updater;
    
    static {
        DEFAULT_UPDATER = new EmptyUpdater(0);
    }
    
    public Option(final String key, final Object value, final OptionUpdater updater) {
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.updater = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }
    
    /**
     * The argument order is value first and key second, the reverse of the constructor; the option
     * gets the shared DEFAULT_UPDATER.
     */
    public static <T> Option create(final T value, final String key) {
        return new Option(key, value, Option.DEFAULT_UPDATER);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two options with equal keys are equal even if their defaults or updaters differ, so each
        // option needs a unique key.
        if (o instanceof Option) {
            return this.key.equals(((Option)o).key);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
    
    @Override
    public final String toString() {
        return StringUtils.joinStrings(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
