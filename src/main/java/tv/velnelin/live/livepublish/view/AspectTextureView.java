package tv.velnelin.live.livepublish.view;

import android.content.Context;
import android.view.TextureView;

/**
 * Preview of the RTMP push path: a TextureView that keeps the stream's width/height ratio.
 * Mode {@link #MODE_FITXY} fills the space given, {@link #MODE_INSIDE} fits the ratio inside it,
 * {@link #MODE_OUTSIDE} covers it (the overflow is cropped by the parent).
 */
public class AspectTextureView extends TextureView {
    public static final int MODE_FITXY = 0;
    public static final int MODE_INSIDE = 1;
    public static final int MODE_OUTSIDE = 2;

    private double targetAspect = -1;
    private int aspectMode = MODE_OUTSIDE;

    public AspectTextureView(Context context) {
        super(context);
    }

    /** ratio is width / height of the stream, for example 1280 by 720 gives about 1.78. */
    public void setAspectRatio(int mode, double ratio) {
        if (mode != MODE_INSIDE && mode != MODE_OUTSIDE && mode != MODE_FITXY) {
            throw new IllegalArgumentException("illegal mode");
        }
        if (ratio < 0) {
            throw new IllegalArgumentException("illegal aspect ratio");
        }
        if (targetAspect != ratio || aspectMode != mode) {
            targetAspect = ratio;
            aspectMode = mode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (targetAspect > 0 && aspectMode != MODE_FITXY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (width > 0 && height > 0) {
                double viewAspect = (double) width / height;
                boolean widerThanView = targetAspect > viewAspect;
                // Inside: the side that overflows shrinks; outside: the short side grows.
                if (widerThanView == (aspectMode == MODE_INSIDE)) {
                    height = (int) Math.round(width / targetAspect);
                } else {
                    width = (int) Math.round(height * targetAspect);
                }
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
