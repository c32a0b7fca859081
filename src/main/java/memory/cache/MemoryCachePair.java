/*
 * Groups one MemoryCacheLegacy and one SizedMemoryCache as a single MemoryCacheTier; it only
 * stores the two references.
 */
package memory.cache;

public final class MemoryCachePair implements MemoryCacheTier {
    public final MemoryCacheLegacy legacyCache;
    public final SizedMemoryCache sizedCache;

    public MemoryCachePair(MemoryCacheLegacy memoryCacheLegacy, SizedMemoryCache sizedMemoryCache) {
        this.legacyCache = memoryCacheLegacy;
        this.sizedCache = sizedMemoryCache;
    }
}
