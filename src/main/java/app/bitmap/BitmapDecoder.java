/*
 * Decodes a bitmap in RGB_565 and shrinks it by a power-of-two sample size, so both sides stay at
 * least the requested size; subclasses supply the actual decode from their source.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.Serializable;

public abstract class BitmapDecoder {

    public final Bitmap decodeSampled(@NonNull Serializable target, int requestWidth, int requestHeight) {
        Bitmap mBitmap;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int inSampleSize = 1;
        // A bounds-only pass happens only when both requested sides are positive; otherwise the
        // first call below decodes the full image and returns it.
        opts.inJustDecodeBounds = (requestWidth > 0) && (requestHeight > 0);
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        mBitmap = decodeBitmap(target, opts);
        if(!opts.inJustDecodeBounds) return  mBitmap;
        int height = opts.outHeight;
        int width = opts.outWidth;
        if (requestHeight > 0 && requestWidth > 0 && (height > requestHeight || width > requestWidth)) {
            // Example: a 4000x3000 source with request 1000x750 gives halves 2000x1500; the loop
            // goes 1 to 2 to 4 and stops, decoding 1000x750.
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // doubles the sample size while both halved sides still cover the requested size
            while ((halfHeight / inSampleSize >= requestHeight) && (halfWidth / inSampleSize >= requestWidth)) {
                inSampleSize *= 2;
            }
        }
        opts.inSampleSize = inSampleSize;
        // This must be cleared, or the second call would again return only bounds.
        opts.inJustDecodeBounds = false;
        return decodeBitmap(target, opts);
    }

    public abstract Bitmap decodeBitmap(@NonNull Object target, @NonNull BitmapFactory.Options options);

}
