/*
 * Cache contract for clearing, looking up, storing a bitmap with extras and a size, and trimming
 * by level.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface SizedMemoryCache {
    void clear();

    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
