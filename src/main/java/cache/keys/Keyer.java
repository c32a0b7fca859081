/*
 * Contract turning a data object plus request Options into a string key.
 */
package cache.keys;

import coil.request.Options;

public interface Keyer {
    String key(Object data, Options options);
}
