// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A bubble with an arrow pointing at popupInfo.atView: above it for PopupPosition.Top, below for
 * Bottom, and otherwise below unless there is no room. Without an anchor it is centred, arrowless.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private final BubbleLayout bubble;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble = new BubbleLayout(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        bubble.updatePadding();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubble.shadowSize = size;
        bubble.updateShadow();
        bubble.updatePadding();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubble.shadowColor = color;
        bubble.updateShadow();
        return this;
    }

    @Override
    protected FrameLayout createContentContainer() {
        if (bubble.getParent() instanceof ViewGroup) ((ViewGroup) bubble.getParent()).removeView(bubble);
        bubble.removeAllViews();
        return bubble;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bubble.getParent() != this) return;
        int w = bubble.getMeasuredWidth();
        int h = bubble.getMeasuredHeight();
        View anchor = popupInfo != null ? popupInfo.atView : null;
        int x;
        int y;
        if (anchor == null || !anchor.isAttachedToWindow()) {
            x = (getWidth() - w) / 2;
            y = (getHeight() - h) / 2;
            bubble.arrowSide = 0;
        } else {
            int[] at = new int[2];
            int[] me = new int[2];
            anchor.getLocationInWindow(at);
            getLocationInWindow(me);
            int ax = at[0] - me[0];
            int ay = at[1] - me[1];
            int offsetX = popupInfo.offsetX;
            int offsetY = popupInfo.offsetY;
            // The arrow's tip lies shadowSize inside the bubble's edge on the arrow side; the strip
            // reserved for an arrow on the other side stays transparent.
            int gap = bubble.shadowSize;
            boolean above;
            if (popupInfo.popupPosition == PopupPosition.Top) above = true;
            else if (popupInfo.popupPosition == PopupPosition.Bottom) above = false;
            else above = ay + anchor.getHeight() + h - gap > getHeight() && ay - h + gap >= 0;
            y = above ? ay - h + gap - offsetY : ay + anchor.getHeight() - gap + offsetY;
            int anchorCenter = ax + anchor.getWidth() / 2;
            x = popupInfo.isCenterHorizontal ? (getWidth() - w) / 2 : anchorCenter - w / 2 + offsetX;
            x = Math.max(0, Math.min(x, getWidth() - w));
            bubble.arrowSide = above ? 1 : -1;
            bubble.arrowX = anchorCenter - x;
        }
        bubble.layout(x, y, x + w, y + h);
        bubble.invalidate();
    }

    /** Draws the rounded body and the arrow behind its children. */
    private static final class BubbleLayout extends FrameLayout {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final RectF body = new RectF();
        int radius;
        int arrowWidth;
        int arrowHeight;
        int shadowSize;
        int shadowColor = Color.argb(0x33, 0, 0, 0);
        /** 1: arrow under the body, -1: above it, 0: none. */
        int arrowSide;
        int arrowX;

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(Color.WHITE);
            radius = XPopupUtils.dp2px(context, 6f);
            arrowWidth = XPopupUtils.dp2px(context, 10f);
            arrowHeight = XPopupUtils.dp2px(context, 6f);
            updatePadding();
        }

        void updatePadding() {
            setPadding(shadowSize, shadowSize + arrowHeight, shadowSize, shadowSize + arrowHeight);
        }

        void updateShadow() {
            if (shadowSize > 0) paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            else paint.clearShadowLayer();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            body.set(shadowSize, shadowSize + arrowHeight, w - shadowSize, h - shadowSize - arrowHeight);
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            if (arrowSide != 0 && arrowWidth > 0 && arrowHeight > 0) {
                float half = arrowWidth / 2f;
                float cx = Math.max(body.left + radius + half, Math.min(arrowX, body.right - radius - half));
                Path arrow = new Path();
                if (arrowSide > 0) {
                    arrow.moveTo(cx - half, body.bottom - 1);
                    arrow.lineTo(cx + half, body.bottom - 1);
                    arrow.lineTo(cx, body.bottom + arrowHeight);
                } else {
                    arrow.moveTo(cx - half, body.top + 1);
                    arrow.lineTo(cx + half, body.top + 1);
                    arrow.lineTo(cx, body.top - arrowHeight);
                }
                arrow.close();
                path.op(arrow, Path.Op.UNION);
            }
            canvas.drawPath(path, paint);
        }
    }
}
