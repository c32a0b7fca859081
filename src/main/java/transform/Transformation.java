package transform;

import android.graphics.Bitmap;

import coil.size.Size;
import kotlin.coroutines.Continuation;

public interface Transformation extends coil.transform.Transformation {
    String getCacheKey();

    Bitmap transform(Bitmap bitmap, Size size);

    /** Coil's entry point: runs the plain transform on the calling thread. */
    @Override
    default Object transform(Bitmap bitmap, Size size, Continuation<? super Bitmap> continuation) {
        return transform(bitmap, size);
    }
}
