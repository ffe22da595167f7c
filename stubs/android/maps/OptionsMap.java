package maps;

import androidx.collection.ArrayMap;

// Stand-in for Glide's CachedHashCodeArrayMap (final), as the copied Options keeps its values.

public final class OptionsMap extends ArrayMap {
}
