/*
 * Holds bitmaps through weak references, so it never keeps one alive, and groups them per key in
 * lists sorted by size, largest first. put inserts or replaces within that order, and get returns
 * the first entry whose bitmap is still reachable, which is the largest live one. Both count calls
 * in putCount; once the count before a call is 10 or more, trimToSize resets it and drops cleared
 * references. clear, get, put and trimMemory synchronize on the instance; trimToSize takes no lock
 * of its own and they call it while holding the lock.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WeakBitmapCache implements SizedMemoryCache {
    /**
     * Key to an ArrayList of WeakBitmapEntry in descending size order; lists emptied by trimming
     * are removed with their key.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Counts get and put calls since the last trim or clear, excluding lookups of unknown keys.
     */
    public int putCount;

    static {
        new NestedConstructorMarker(0);
    }

    public static final class NestedConstructorMarker {
        private NestedConstructorMarker() {
        }

        public NestedConstructorMarker(int ignored) {
            this();
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final void clear() {
        // Resetting putCount with the map puts the next trim eleven counted calls away again.
        synchronized (this) {
            this.putCount = 0;
            this.entries.clear();
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final MemoryCache.Value get(MemoryCache.Key key) {
        MemoryCache.Value value = null;
        synchronized (this) {
            ArrayList keyEntries = (ArrayList) this.entries.get(key);
            // An unknown key returns before putCount is touched, so such misses never trigger a
            // trim.
            if (keyEntries == null) {
                return null;
            }
            int size = keyEntries.size();
            int i = 0;
            // Walks in list order and stops at the first live referent; cleared entries are
            // skipped but stay in place until the next trim.
            while (true) {
                if (i >= size) {
                    break;
                }
                WeakBitmapEntry entry = (WeakBitmapEntry) keyEntries.get(i);
                Bitmap bitmap = (Bitmap) entry.bitmapReference.get();
                MemoryCache.Value found;
                if (bitmap != null) {
                    found = new MemoryCache.Value(bitmap, entry.extras);
                } else {
                    found = null;
                }
                if (found != null) {
                    value = found;
                    break;
                }
                i++;
            }
            // Counting from 0 after a reset, calls that see 0 through 9 only increment, and the
            // eleventh sees 10 and trims, which sets putCount back to 0.
            int previousCount = this.putCount;
            this.putCount = previousCount + 1;
            if (previousCount >= 10) {
                trimToSize();
                return value;
            }
            return value;
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final void put(MemoryCache.Key key, Bitmap bitmap, Map extras, int size) {
        synchronized (this) {
            LinkedHashMap linkedHashMap = this.entries;
            ArrayList keyEntries = (ArrayList) linkedHashMap.get(key);
            if (keyEntries == null) {
                keyEntries = new ArrayList();
                linkedHashMap.put(key, keyEntries);
            }
            // The identity hash is stored so a later put can rule out a different bitmap cheaply
            // before reading the weak reference.
            int identityHashCode = System.identityHashCode(bitmap);
            WeakBitmapEntry entry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
            int count = keyEntries.size();
            int i = 0;
            // Entries stay ordered by size, largest first
            while (true) {
                // Example: sizes [300, 200, 100] and a new bitmap of size 200: index 0 is skipped
                // as 200 < 300, index 1 has equal size and a different bitmap, so the new entry
                // goes in at 1 ahead of the older 200; the same bitmap there would be replaced
                // instead.
                if (i < count) {
                    WeakBitmapEntry existing = (WeakBitmapEntry) keyEntries.get(i);
                    if (size < existing.size) {
                        i++;
                    } else if (existing.identityHashCode == identityHashCode && existing.bitmapReference.get() == bitmap) {
                        keyEntries.set(i, entry);
                        break;
                    } else {
                        keyEntries.add(i, entry);
                        break;
                    }
                } else {
                    // Smaller than every entry, or the list is empty, so it goes at the end.
                    keyEntries.add(entry);
                    break;
                }
            }
            // Shares the counter with get, so gets and puts together decide when the trim runs.
            int previousCount = this.putCount;
            this.putCount = previousCount + 1;
            if (previousCount >= 10) {
                trimToSize();
            }
        }
    }

    // Drops entries whose bitmaps have been garbage collected
    public final void trimToSize() {
        this.putCount = 0;
        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList keyEntries = (ArrayList) iterator.next();
            // Lists of zero or one entry need no compaction: they are dropped whole when they hold
            // no live bitmap.
            if (keyEntries.size() <= 1) {
                WeakBitmapEntry entry = (WeakBitmapEntry) CollectionsKt.firstOrNull(keyEntries);
                Reference reference;
                Bitmap bitmap;
                if (entry != null && (reference = entry.bitmapReference) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    // Removing through the iterator is what allows deleting map entries during
                    // this loop without a ConcurrentModificationException.
                    iterator.remove();
                }
            } else {
                int size = keyEntries.size();
                int removed = 0;
                for (int index = 0; index < size; index++) {
                    // Each removal shifts later items left, so removed counts removals. With
                    // [live, dead, dead, live], index 1 is removed twice and the live item then
                    // sits at index 1.
                    int current = index - removed;
                    if (((WeakBitmapEntry) keyEntries.get(current)).bitmapReference.get() == null) {
                        keyEntries.remove(current);
                        removed++;
                    }
                }
                // A list whose entries were all cleared is removed along with its key.
                if (keyEntries.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final void trimMemory(int level) {
        synchronized (this) {
            // Example levels: 5 does nothing, 10 and 15 trim, 20 does not, 40 and above trim.
            if (level >= 10 && level != 20) {
                trimToSize();
            }
        }
    }
}
