package memory.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

/** One bitmap WeakBitmapCache holds weakly, with its extras and size; identityHashCode speeds up the same-bitmap check. */
public final class WeakBitmapEntry {
    public final int identityHashCode;
    public final WeakReference bitmapReference;
    public final Map extras;
    public final int size;

    public WeakBitmapEntry(int identityHashCode, WeakReference bitmapReference, Map extras, int size) {
        this.identityHashCode = identityHashCode;
        this.bitmapReference = bitmapReference;
        this.extras = extras;
        this.size = size;
    }
}
