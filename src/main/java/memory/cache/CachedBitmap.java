/*
 * Carries a bitmap, its extras and its size; LruBitmapCache uses size as the entry weight and
 * hands all three on when an entry leaves.
 */
package memory.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CachedBitmap(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
