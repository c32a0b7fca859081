// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

/**
 * Holder of the floating content inside an activity's content frame. It starts where the helper's
 * gravity puts it, can be dragged, and on release rests against the nearer left or right edge,
 * keeping the helper's margins and edge offset. currentX/currentY hold its resting place, reused when
 * it moves to another activity.
 */
public class FxManagerView extends FrameLayout {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public float currentX = Float.NaN;
    public float currentY = Float.NaN;
    public boolean isMoveLoading;

    private final FxAppHelper helper;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FxManagerView(Context context, FxAppHelper helper) {
        super(context);
        this.helper = helper;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getChildFxView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isMoveLoading || dragging || !(getParent() instanceof View)) return;
        if (Float.isNaN(currentX) || Float.isNaN(currentY)) {
            View parent = (View) getParent();
            int gravity = helper.getGravity() != null ? helper.getGravity().getValue() : Gravity.START | Gravity.TOP;
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            currentX = horizontal == Gravity.RIGHT ? maxX(parent) : horizontal == Gravity.CENTER_HORIZONTAL
                    ? (parent.getWidth() - getWidth()) / 2f : minX();
            currentY = vertical == Gravity.BOTTOM ? maxY(parent) : vertical == Gravity.CENTER_VERTICAL
                    ? (parent.getHeight() - getHeight()) / 2f : minY();
        }
        setX(currentX);
        setY(currentY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getParent() instanceof View)) return false;
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setX(clamp(downX + event.getRawX() - downRawX, 0, parent.getWidth() - getWidth()));
                    setY(clamp(downY + event.getRawY() - downRawY, 0, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(parent);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves to the nearer side edge, inside the margins. */
    private void settle(View parent) {
        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? minX() : maxX(parent);
        float targetY = clamp(getY(), minY(), maxY(parent));
        isMoveLoading = true;
        animate().x(targetX).y(targetY).setDuration(250).withEndAction(() -> {
            currentX = getX();
            currentY = getY();
            isMoveLoading = false;
        }).start();
    }

    private float minX() {
        return helper.getMarginLeft() + helper.getEdgeOffset();
    }

    private float maxX(View parent) {
        return Math.max(minX(), parent.getWidth() - getWidth() - helper.getMarginRight() - helper.getEdgeOffset());
    }

    private float minY() {
        return helper.getMarginTop() + helper.getEdgeOffset();
    }

    private float maxY(View parent) {
        return Math.max(minY(), parent.getHeight() - getHeight() - helper.getMarginBottom() - helper.getEdgeOffset());
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
