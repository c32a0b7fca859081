/*
 * An LruCache of CachedBitmap values weighted by their size, so maxSize bounds the sum of sizes
 * rather than the entry count.
 */
package memory.cache;

import androidx.collection.LruCache;

import coil.memory.MemoryCache;

public final class LruBitmapCache extends LruCache {
    public final androidx.work.impl.model.e_2 owner;

    public LruBitmapCache(int maxSize, androidx.work.impl.model.e_2 owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override // androidx.collection.LruCache
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // The evicted flag and newValue are not consulted, so removals and replacements, not only
        // evictions, are forwarded; every value must be a CachedBitmap.
        CachedBitmap cachedBitmap = (CachedBitmap) oldValue;
        // Removed entries are handed on to the owner's sized cache
        ((SizedMemoryCache) this.owner.b).put((MemoryCache.Key) key, cachedBitmap.bitmap, cachedBitmap.extras, cachedBitmap.size);
    }

    @Override // androidx.collection.LruCache
    public final int sizeOf(Object key, Object value) {
        return ((CachedBitmap) value).size;
    }
}
