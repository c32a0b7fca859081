package cache.keys;

import coil.request.l_2;

public interface Keyer {
    /**
     * Returns the cache key for data under the given options.
     */
    String key(Object data, l_2 options);
}
