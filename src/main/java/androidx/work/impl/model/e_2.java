package androidx.work.impl.model;

/**
 * R8 merged class; memory.cache.LruBitmapCache's owner. b is the sized (weak) cache that entries
 * evicted from the LRU cache are handed on to.
 */
public final class e_2 {
    public final Object b;

    public e_2(Object b) {
        this.b = b;
    }
}
