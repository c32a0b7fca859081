/*
 * A SizedMemoryCache that stores nothing: puts, clears and trims are ignored and every lookup
 * misses.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public final class NoOpMemoryCache implements SizedMemoryCache {
    @Override // memory.cache.SizedMemoryCache
    public final void clear() {
    }

    @Override // memory.cache.SizedMemoryCache
    public final MemoryCache.Value get(MemoryCache.Key key) {
        // Always null, even right after a put with the same key.
        return null;
    }

    @Override // memory.cache.SizedMemoryCache
    public final void put(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
    }

    @Override // memory.cache.SizedMemoryCache
    public final void trimMemory(int level) {
    }
}
