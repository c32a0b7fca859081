/*
 * Produces a circular crop as a square bitmap whose side equals the shorter edge of the source. A
 * filled circle is drawn first, then the centred source is drawn in SRC_IN mode, so only source
 * pixels inside the circle survive. Every instance compares equal and shares one cache key.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import coil.size.Size;

public final class CircleCropTransformation implements Transformation {
    public final String className = CircleCropTransformation.class.getName();

    @Override
    public Bitmap transform(Bitmap bitmap, Size size) {
        // Flags 3 combine Paint.ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG to smooth the circle edge
        // and the scaled draw.
        Paint paint = new Paint(3);
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float radius = min / 2.0f;
        Bitmap createBitmap = Bitmap.createBitmap(min, min, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Offsets centre the source on the square; for 200x100, min is 100 and radius 50, so the
        // source is drawn at (-50, 0) and its middle 100 columns are kept.
        canvas.drawBitmap(bitmap, radius - (bitmap.getWidth() / 2.0f), radius - (bitmap.getHeight() / 2.0f), paint);
        return createBitmap;
    }

    @Override
    public String getCacheKey() {
        return this.className;
    }

    @Override
    public boolean equals(Object obj) {
        // All instances are interchangeable, which matches the single class-name cache key and the
        // class-based hashCode.
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return CircleCropTransformation.class.hashCode();
    }
}
