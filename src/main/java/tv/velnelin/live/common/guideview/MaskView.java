/*
 * Draws the dimmed layer of a guide and positions its component views. Guide calls setFill and
 * setTarget to store the paint and the hole's geometry, then calls addComponentView for each
 * component; the target must be set first, because positions are taken from it. onDraw paints the
 * whole view, leaving out the target area unless the target is empty or overlayTarget is set.
 * Child views are drawn after onDraw, so components appear above the fill.
 */
package tv.velnelin.live.common.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The full-screen layer of a guide: a translucent fill with a clear hole over the target, and the
 * guide's component views on top.
 */
public class MaskView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF target = new RectF();
    private float corner;
    private boolean circle;
    private boolean overlayTarget;

    public MaskView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, and without this call the fill would never be
        // painted.
        setWillNotDraw(false);
    }

    void setFill(int color, int alpha) {
        paint.setColor(color);
        // This must follow setColor, which replaces the paint's alpha with the color's own.
        paint.setAlpha(alpha);
    }

    void setTarget(RectF rect, float corner, boolean circle, boolean overlayTarget) {
        target.set(rect);
        this.corner = corner;
        this.circle = circle;
        this.overlayTarget = overlayTarget;
        invalidate();
    }

    RectF getTargetRect() {
        return target;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty target or overlayTarget covers everything, with no hole.
        if (overlayTarget || target.isEmpty()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        }
        Path mask = new Path();
        // Even-odd filling leaves unpainted the area inside both the full rectangle and the target
        // shape, and that area is the hole.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            // The circle's diameter is the target's longer side. For example, a 200x100 target
            // gets a radius-100 circle around its center, reaching past the short sides.
            mask.addCircle(target.centerX(), target.centerY(),
                    Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
        } else {
            mask.addRoundRect(target, corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(mask, paint);
    }

    /** Places a component view beside the target according to its anchor and offsets (px). */
    void addComponentView(View view, int anchor, int offsetX, int offsetY, int height) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                height > 0 ? height : LayoutParams.WRAP_CONTENT);
        addView(view, lp);
        // The view is measured up front, bounded by the screen size, so its width and height are
        // known for placement before layout runs.
        view.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().heightPixels, MeasureSpec.AT_MOST));
        int w = view.getMeasuredWidth();
        int h = height > 0 ? height : view.getMeasuredHeight();
        float x;
        float y;
        // Left and right anchors align with the target's top edge, and top and bottom anchors
        // align with its left edge. ANCHOR_OVER and any unknown value center the view on the
        // target. For example, ANCHOR_TOP with target top 225 and h 80 puts y at 145 before
        // offsetY is added.
        switch (anchor) {
            case GuideComponent.ANCHOR_LEFT:
                x = target.left - w;
                y = target.top;
                break;
            case GuideComponent.ANCHOR_TOP:
                x = target.left;
                y = target.top - h;
                break;
            case GuideComponent.ANCHOR_RIGHT:
                x = target.right;
                y = target.top;
                break;
            case GuideComponent.ANCHOR_BOTTOM:
                x = target.left;
                y = target.bottom;
                break;
            default:
                x = target.centerX() - w / 2f;
                y = target.centerY() - h / 2f;
                break;
        }
        // The offsets, already converted to px by Guide, are added on top of the anchor point.
        view.setX(x + offsetX);
        view.setY(y + offsetY);
    }
}
