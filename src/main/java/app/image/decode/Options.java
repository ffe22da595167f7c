/*
 * A set of option values that acts as a Glide cache Key: equality and hash come from the
 * underlying map, and updateDiskCacheKey feeds every entry into the digest. getValue falls back to
 * an option's default when the map lacks that option.
 */
package app.image.decode;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import maps.OptionsMap;

public final class Options implements Key
{
    public final OptionsMap values;
    
    public Options() {
        this.values = new OptionsMap();
    }
    
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            final OptionsMap values = this.values;
            // Entries are visited by index, so the digest follows the map's order.
            if (i >= values.size()) {
                break;
            }
            final Option option = (Option)values.keyAt(i);
            final Object value = this.values.valueAt(i);
            final OptionUpdater updater = option.updater;
            // The key bytes are encoded once per Option and reused across calls.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, messageDigest);
            ++i;
        }
    }
    
    public final <T> T getValue(final Option option) {
        final OptionsMap values = this.values;
        Object value;
        // containsKey is checked first so that a stored null comes back as null instead of being
        // replaced by the default.
        if (values.containsKey(option)) {
            value = values.getOrDefault(option, null);
        }
        else {
            value = option.value;
        }
        // The cast is unchecked, so a wrong T fails at the caller.
        return (T)value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options)o).values);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
}
