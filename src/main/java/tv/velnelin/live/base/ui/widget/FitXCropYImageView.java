package tv.velnelin.live.base.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Maps the drawable to the full view width and at least the full view height. Any height beyond
 * the view is drawn past the bottom edge.
 */
public class FitXCropYImageView extends AppCompatImageView {

    private final RectF drawableRect = new RectF(0F, 0F, 0F, 0F);
    private final RectF viewRect = new RectF(0F, 0F, 0F, 0F);
    private final Matrix imageMatrix = new Matrix();
    /**
     * Set once the matrix has been applied, so later measure passes reuse it until a new drawable
     * arrives or the measured size changes.
     */
    boolean done = false;
    private int doneWidth = -1;
    private int doneHeight = -1;

    public FitXCropYImageView(Context ct) {
        super(ct);
        setScaleType(ScaleType.MATRIX);
    }


    public FitXCropYImageView(Context ct, AttributeSet atr) {
        super(ct, atr);

        setScaleType(ScaleType.MATRIX);
    }

    public FitXCropYImageView(Context ct, AttributeSet atr, int dsfA) {
        super(ct, atr, dsfA);

        setScaleType(ScaleType.MATRIX); // the image matrix set in onMeasure only applies with MATRIX
    }

    @Override
    public void onMeasure(int capability, int heightMeasureSpec) {
        super.onMeasure(capability, heightMeasureSpec);

        if (!done || getMeasuredWidth() != doneWidth || getMeasuredHeight() != doneHeight) {
            Drawable d = getDrawable();

            if (d != null) {

                int bottom = getMeasuredHeight(); // height is ready
                int actualWidth = getMeasuredWidth();

                int nativeH = d.getIntrinsicWidth();
                int nativeW = d.getIntrinsicHeight();

                drawableRect.set(0, 0, nativeH, nativeW);

                // Fit the width, keep the aspect ratio, and never go below the view height
                float offsetH = actualWidth / (float) nativeH * nativeW;

                // Example: a 1080-wide view with a 540x960 drawable gives 1080/540*960 = 1920. A
                // view 2000 high raises this to 2000, and FILL then stretches the image
                // vertically.
                offsetH = offsetH < bottom ? bottom : offsetH;
                viewRect.set(0, 0, actualWidth, offsetH);

                imageMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL);

                setImageMatrix(imageMatrix);

                // Set before requestLayout, so the pass it triggers does not recompute the matrix.
                done = true;
                doneWidth = actualWidth;
                doneHeight = bottom;
                requestLayout();
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable newImage) {
        // Reset before super, so the layout the new drawable triggers computes a fresh matrix.
        done = false;
        super.setImageDrawable(newImage);
    }


}
