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

/**
 * Holds bitmaps only through weak references, so entries die once their bitmaps are collected. One
 * key may hold several bitmaps. All access locks on this.
 */
public final class WeakBitmapCache implements SizedMemoryCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Counts gets and puts since the last trim, not only puts.
     */
    public int putCount;

    static {
        new NestedConstructorMarker(0);
    }

    public static final class NestedConstructorMarker {
        private NestedConstructorMarker() {
        }

        public NestedConstructorMarker(int i) {
            this();
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final void clear() {
        synchronized (this) {
            this.putCount = 0;
            this.entries.clear();
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final MemoryCache.Value get(MemoryCache.Key key) {
        MemoryCache.Value value = null;
        synchronized (this) {
            ArrayList arrayList = (ArrayList) this.entries.get(key);
            if (arrayList == null) {
                return null;
            }
            int size = arrayList.size();
            int i = 0;
            while (true) {
                // Returns the first live bitmap, which is the largest one still alive given the
                // list order. Cleared entries are skipped here but not removed.
                if (i >= size) {
                    break;
                }
                WeakBitmapEntry entry = (WeakBitmapEntry) arrayList.get(i);
                Bitmap bitmap = (Bitmap) entry.bitmapReference.get();
                MemoryCache.Value franticRequestArgs;
                if (bitmap != null) {
                    franticRequestArgs = new MemoryCache.Value(bitmap, entry.extras);
                } else {
                    franticRequestArgs = null;
                }
                if (franticRequestArgs != null) {
                    value = franticRequestArgs;
                    break;
                }
                i++;
            }
            // The trim fires when the count was already 10, which is the 11th call since the last
            // trim. trimToSize then resets the count to 0.
            int i2 = this.putCount;
            this.putCount = i2 + 1;
            if (i2 >= 10) {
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
            ArrayList arrayList = (ArrayList) linkedHashMap.get(key);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(key, arrayList);
            }
            ArrayList arrayList2 = arrayList;
            // The identity hash is a quick check before the referent is compared.
            int identityHashCode = System.identityHashCode(bitmap);
            WeakBitmapEntry entry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
            int size2 = arrayList2.size();
            int i = 0;
            // Entries stay ordered by size, largest first
            while (true) {
                if (i < size2) {
                    WeakBitmapEntry entry2 = (WeakBitmapEntry) arrayList2.get(i);
                    if (size < entry2.size) {
                        i++;
                    } else if (entry2.identityHashCode == identityHashCode && entry2.bitmapReference.get() == bitmap) {
                        arrayList2.set(i, entry);
                        break;
                    } else {
                        arrayList2.add(i, entry);
                        break;
                    }
                } else {
                    // Smaller than every entry, or the list is empty, so it goes last.
                    arrayList2.add(entry);
                    break;
                }
            }
            int i2 = this.putCount;
            this.putCount = i2 + 1;
            if (i2 >= 10) {
                trimToSize();
            }
        }
    }

    // Drops entries whose bitmaps have been garbage collected
    public final void trimToSize() {
        // The caller must hold the lock on this. Every call in this class does.
        this.putCount = 0;
        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList arrayList = (ArrayList) iterator.next();
            // A list of at most one entry: the key is dropped when no live bitmap is found.
            if (arrayList.size() <= 1) {
                WeakBitmapEntry entry = (WeakBitmapEntry) CollectionsKt.firstOrNull(arrayList);
                Reference reference;
                Bitmap bitmap;
                if (entry != null && (reference = entry.bitmapReference) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int size = arrayList.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // Each removal shifts later items left, so i counts removals. With [live,
                    // dead, dead, live], index 1 is removed twice and the live item then sits at
                    // index 1.
                    int i3 = i2 - i;
                    if (((WeakBitmapEntry) arrayList.get(i3)).bitmapReference.get() == null) {
                        arrayList.remove(i3);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    @Override // memory.cache.SizedMemoryCache
    public final void trimMemory(int level) {
        synchronized (this) {
            // Trims for every level of 10 or more except exactly 20. Lower levels do nothing.
            if (level >= 10 && level != 20) {
                trimToSize();
            }
        }
    }
}
