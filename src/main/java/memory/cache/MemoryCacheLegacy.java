/*
 * Cache contract for clearing, looking up, storing a bitmap with extras, and trimming by level;
 * unlike SizedMemoryCache, put takes no size.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface MemoryCacheLegacy {
    void clear();

    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
