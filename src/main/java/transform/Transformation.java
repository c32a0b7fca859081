package transform;

import android.graphics.Bitmap;

import coil.size.Size;

/**
 * A bitmap transform plus a key that tells different transforms' results apart.
 */
public interface Transformation {
    String getCacheKey();

    Bitmap transform(Bitmap bitmap, Size size);
}
