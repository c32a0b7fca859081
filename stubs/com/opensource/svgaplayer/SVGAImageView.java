// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven does not serve.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays an SVGAVideoEntity: startAnimation() runs its frames at the movie's fps, loops times
 * (0 = forever), drawing the bitmap sprites scaled to the view by its scaleType (FIT_XY,
 * CENTER_CROP, otherwise FIT_CENTER). callback gets onStep per frame, onRepeat per new loop and
 * onFinished when the last loop ends on its own; stopAnimation() ends playback without onFinished.
 */
public class SVGAImageView extends ImageView {
    /** What stays on screen after the last loop: the last frame (Forward) or nothing (Clear). */
    public enum FillMode { Forward, Clear }

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop;
    private boolean clearsAfterDetached;
    private FillMode fillMode = FillMode.Forward;
    private ValueAnimator animator;
    /** Frame drawn now; -1 draws nothing. */
    private int currentFrame = -1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF dst = new RectF();

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /** Shows the movie's first frame; null clears the view. Playback already running goes on. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        currentFrame = videoItem == null ? -1 : 0;
        invalidate();
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isAnimating() {
        return animator != null;
    }

    public void startAnimation() {
        SVGAVideoEntity item = videoItem;
        if (item == null) return;
        stopAnimation(false);
        int frames = Math.max(1, item.frames);
        ValueAnimator anim = ValueAnimator.ofInt(0, frames);
        anim.setDuration(Math.max(1L, frames * 1000L / item.fps));
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(a -> {
            int frame = Math.min(frames - 1, (Integer) a.getAnimatedValue());
            if (frame != currentFrame) {
                currentFrame = frame;
                invalidate();
                if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || animator != animation) return;
                animator = null;
                if (clearsAfterStop || fillMode == FillMode.Clear) clear();
                if (callback != null) callback.onFinished();
            }
        });
        animator = anim;
        currentFrame = 0;
        invalidate();
        // Unlike the library, which plays a movie's audio clips alongside its frames, this stub
        // starts only the frame animation.
        anim.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) anim.cancel();
        if (clear) clear();
    }

    /** Draws nothing until the next setVideoItem or startAnimation; the movie stays set. */
    public void clear() {
        currentFrame = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(clearsAfterDetached);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SVGAVideoEntity item = videoItem;
        int frameIndex = currentFrame;
        if (item == null || frameIndex < 0) return;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        float sx = width / item.viewBoxWidth;
        float sy = height / item.viewBoxHeight;
        ScaleType scaleType = getScaleType();
        // Every scale type other than FIT_XY and CENTER_CROP is drawn as FIT_CENTER in this stub,
        // whereas the library also places CENTER, CENTER_INSIDE, FIT_START and FIT_END in their
        // own ways.
        if (scaleType == ScaleType.CENTER_CROP) sx = sy = Math.max(sx, sy);
        else if (scaleType != ScaleType.FIT_XY) sx = sy = Math.min(sx, sy);
        int save = canvas.save();
        canvas.translate(getPaddingLeft() + (width - item.viewBoxWidth * sx) / 2f,
                getPaddingTop() + (height - item.viewBoxHeight * sy) / 2f);
        canvas.scale(sx, sy);
        // Only bitmap sprites are drawn here; the library also draws a sprite's vector shapes,
        // which this stub never reads, so a sprite without an image key shows nothing.
        for (SVGAVideoEntity.Sprite sprite : item.sprites) {
            if (sprite.imageKey == null || frameIndex >= sprite.frames.size()) continue;
            Bitmap bitmap = item.images.get(sprite.imageKey);
            SVGAVideoEntity.Frame frame = sprite.frames.get(frameIndex);
            if (bitmap == null || frame.alpha <= 0f) continue;
            int spriteSave = canvas.save();
            if (frame.transform != null) {
                float[] t = frame.transform;
                values[0] = t[0]; values[1] = t[2]; values[2] = t[4];
                values[3] = t[1]; values[4] = t[3]; values[5] = t[5];
                values[6] = 0f; values[7] = 0f; values[8] = 1f;
                matrix.setValues(values);
                canvas.concat(matrix);
            }
            float w = frame.width > 0 ? frame.width : bitmap.getWidth();
            float h = frame.height > 0 ? frame.height : bitmap.getHeight();
            dst.set(frame.x, frame.y, frame.x + w, frame.y + h);
            paint.setAlpha(Math.round(Math.min(1f, frame.alpha) * 255));
            canvas.drawBitmap(bitmap, null, dst, paint);
            canvas.restoreToCount(spriteSave);
        }
        canvas.restoreToCount(save);
    }
}
