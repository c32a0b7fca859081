/*
 * Text view that sizes its compound drawables from styled attributes and can pin the start
 * drawable to the first line of multi-line text instead of centering it vertically. init reads
 * per-side widths and heights plus an alignment mode, then setDrawablesSize applies them, deriving
 * a missing dimension from the drawable's aspect ratio and keeping a copy of the start drawable's
 * bounds. When alignment is 1 and there is more than one line, onDraw draws the start drawable
 * itself at a position computed lazily by calculateDrawablePosition, then lets the base class draw
 * the rest. mNeedsRecalculate marks that position stale after text or start-drawable changes.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.live.StyleableIds;

public class TextImageView extends AppCompatTextView {

    /**
     * textView左drawable 宽
     */
    private int mLeftWidth;
    /**
     * textView左drawable 高
     */
    private int mLeftHeight;
    /**
     * textView上drawable 宽
     */
    private int mTopWidth;
    /**
     * textView上drawable 高
     */
    private int mTopHeight;
    /**
     * textView右drawable 宽
     */
    private int mRightWidth;
    /**
     * textView右drawable 高
     */
    private int mRightHeight;
    /**
     * textView底drawable 宽
     */
    private int mBottomWidth;
    /**
     * textView底drawable 高
     */
    private int mBottomHeight;
    /**
     * Top of the first line in view coordinates: top padding plus the first line's top in the
     * layout.
     */
    private int mTop;
    /**
     * Y coordinate for the start drawable's top edge, chosen so the drawable sits centered on the
     * first line.
     */
    private int mFirstLineVerticalCenter;
    /**
     * Height of the first line, or the text size in pixels when there is no multi-line layout.
     */
    private int mFirstLineHeight;

    /**
     * Copy of the start drawable's sized bounds; onDraw reads the size from here because it
     * overwrites the drawable's own bounds with a drawing position. Null until a start drawable is
     * sized.
     */
    private Rect mDrawableBounds;
    private boolean mNeedsRecalculate;

    /**
     * Read from attribute index 0; only 1 turns on first-line pinning, any other value keeps
     * default drawing.
     */
    private int mDrawableAlignment;

    /**
     * Without attributes init is skipped, so every size and the alignment stay 0 and onDraw always
     * takes the default path.
     */
    public TextImageView(Context context) {
        super(context);
        mNeedsRecalculate = true;
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void calculateDrawablePosition() {
        Layout layout = getLayout();
        // With no layout or a single line there is no first line to center on, so the drawable top
        // falls back to the top padding.
        if (layout != null && layout.getLineCount() > 1) {
            int padding = getPaddingTop();
            mTop = padding + layout.getLineTop(0);
            mFirstLineHeight = layout.getLineBottom(0) - layout.getLineTop(0);

            int drawableHeight = 0;
            if (mDrawableBounds != null) {
                drawableHeight = mDrawableBounds.height();
            }
            // Example: top padding 10, first line from 0 to 40 and a 20 px drawable give 10 + (40
            // - 20) / 2 = 20, so the drawable spans 20 to 40.
            mFirstLineVerticalCenter = mTop +
                (mFirstLineHeight - drawableHeight) / 2;
        } else {
            mTop = getPaddingTop();
            mFirstLineHeight = (int) getTextSize();
            mFirstLineVerticalCenter = mTop;
        }
        mNeedsRecalculate = false;
    }

    /**
     * A zero width or height is filled in from the intrinsic aspect ratio; zero for both leaves
     * the drawable with empty bounds.
     */
    private void setDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return;
        }

        double ratio = ((double) drawable.getIntrinsicHeight())
            / ((double) drawable.getIntrinsicWidth());

        Rect bounds = new Rect(0, 0, width, height);
        // Example: intrinsic 48 wide by 24 high gives ratio 0.5, so width 0 with height 20 becomes
        // 20 / 0.5 = 40.
        if (bounds.right != 0 || bounds.bottom != 0) {
            if (bounds.right == 0) {
                bounds.right = (int) (bounds.bottom / ratio);
            }

            if (bounds.bottom == 0) {
                bounds.bottom = (int) (bounds.right * ratio);
            }
        }

        drawable.setBounds(bounds);

        // Only the start drawable is recorded, since onDraw repositions it, and recording marks
        // the cached position stale.
        if (drawable == getCompoundDrawablesRelative()[0]) {
            mDrawableBounds = new Rect(bounds);
            mNeedsRecalculate = true;
        }
    }

    /**
     * Slots 0 to 3 follow the relative order start, top, end, bottom, so the left sizes go to the
     * start slot and the right sizes to the end slot.
     */
    private void setDrawablesSize() {
        Drawable[] drawables;
        if (getCompoundDrawablesRelative() != null) {
            drawables = getCompoundDrawablesRelative();
        } else {
            drawables = getCompoundDrawables();
        }

        for (int index = 0; index < drawables.length; index++) {
            switch (index) {
                case 0:
                    setDrawableBounds(drawables[0], mLeftWidth, mLeftHeight);
                    break;

                case 1:
                    setDrawableBounds(drawables[1], mTopWidth, mTopHeight);
                    break;

                case 2:
                    setDrawableBounds(drawables[2], mRightWidth, mRightHeight);
                    break;

                case 3:
                    setDrawableBounds(drawables[3], mBottomWidth, mBottomHeight);
                    break;

            }
        }
        // Setting the drawables again makes the view take up their new bounds.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public void init(Context context, AttributeSet attrs) {
        // Every size defaults to 0, meaning derive it from the other dimension or leave the bounds
        // empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.textAttrs);
        mLeftWidth = ta.getDimensionPixelOffset(4, 0);
        mLeftHeight = ta.getDimensionPixelOffset(3, 0);
        mTopWidth = ta.getDimensionPixelOffset(8, 0);
        mTopHeight = ta.getDimensionPixelOffset(7, 0);
        mRightWidth = ta.getDimensionPixelOffset(6, 0);
        mRightHeight = ta.getDimensionPixelOffset(5, 0);
        mBottomWidth = ta.getDimensionPixelOffset(2, 0);
        mBottomHeight = ta.getDimensionPixelOffset(1, 0);
        mDrawableAlignment = ta.getInt(0, 0);
        ta.recycle();

        // The super constructor has already applied any drawables from XML, so they are present
        // here to be sized.
        setDrawablesSize();
        mNeedsRecalculate = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable start = drawables[0];

        Layout layout = getLayout();
        // Alignment 1 pins the start drawable to the first line of multi-line text
        if (start == null ||
            mDrawableAlignment != 1 ||
            layout == null || layout.getLineCount() <= 1) {
            super.onDraw(canvas);
            return;
        }

        // The position is computed here, once a layout exists, rather than when text or drawables
        // change.
        if (mNeedsRecalculate) {
            calculateDrawablePosition();
        }

        canvas.save();

        int padding = getPaddingLeft();

        int width;
        if (mDrawableBounds != null) {
            width = mDrawableBounds.width();
        } else {
            width = start.getBounds().width();
        }

        int height;
        if (mDrawableBounds != null) {
            height = mDrawableBounds.height();
        } else {
            height = start.getBounds().height();
        }

        // The bounds double as the drawing position: left edge at the left padding, top at the
        // cached first-line offset, size from the saved copy.
        start.setBounds(
            padding,
            mFirstLineVerticalCenter,
            padding + width,
            mFirstLineVerticalCenter + height);
        start.draw(canvas);

        canvas.restore();


        canvas.save();
        canvas.translate(width + getCompoundDrawablePadding(), 0);

        Drawable topDrawable = drawables[1];
        Drawable endDrawable = drawables[2];
        Drawable bottomDrawable = drawables[3];
        // Removing the start drawable stops the base class drawing it twice; without it the text
        // starts at the plain left padding, which the translation above shifts back by the
        // drawable width plus its padding.
        setCompoundDrawablesRelative(null, topDrawable, endDrawable, bottomDrawable);
        super.onDraw(canvas);

        canvas.restore();

        // Restores the start drawable, now carrying the drawing bounds set above, so the drawable
        // set is unchanged after drawing.
        setCompoundDrawablesRelative(start, drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // New text can change line breaks and first-line height, so the cached drawable position
        // is marked stale.
        mNeedsRecalculate = true;
    }
}
