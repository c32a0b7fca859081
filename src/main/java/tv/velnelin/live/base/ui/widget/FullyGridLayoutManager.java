/*
 * Grid layout manager with four spans that sizes the RecyclerView to hold all its items rather
 * than the space it is offered. onMeasure measures the view for position 0 as a sample and stores
 * that size, margins included, in childSize. It then adds one sample size for each row the item
 * count needs, or each column in horizontal orientation. An EXACTLY spec from the parent still
 * takes precedence over the computed size.
 */
package tv.velnelin.live.base.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager() {
        super(null, SPAN_COUNT, RecyclerView.VERTICAL, false); // the context is not used by GridLayoutManager
    }

    private static final int SPAN_COUNT = 4;
    /**
     * Width and height of the sample child, margins included, written during onMeasure. The values
     * carry over between loop steps and between measure passes, so a failed measurement reuses the
     * last size.
     */
    public final int[] childSize = new int[2];
    public final RecyclerView.State state = new RecyclerView.State();

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // The adapter item count decides the number of rows. With zero items the loop never runs
        // and both sizes stay 0, unless the spec is EXACTLY.
        int n = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < n; i += 1) {
            int childMeasureSpecW = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int childMeasureSpecH = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            // Measures only while i is below the item count of the state parameter, which shadows
            // the field of the same name.
            if (i < state.getItemCount()) {
                try {
                    // The first item's view stands in for every item
                    View v = recycler.getViewForPosition(0);
                    if (v != null) {

                        // Assumes RecyclerView.LayoutParams; its margins are added to the measured
                        // size below.
                        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) v.getLayoutParams();

                        v.measure(
                                ViewGroup.getChildMeasureSpec(childMeasureSpecW, getPaddingStart() + getPaddingEnd(), p.width),
                                ViewGroup.getChildMeasureSpec(childMeasureSpecH, getPaddingTop() + getPaddingBottom(), p.height)
                        );

                        childSize[0] = v.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                        childSize[1] = v.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                        // Returns the sample view to the recycler.
                        recycler.recycleView(v);


                    }
                } catch (Exception e) {
                    // A failure is printed, and the loop continues with the previous childSize.
                    e.printStackTrace();
                }
            }

            // Only the first item of each span group adds a row, or a column when horizontal, and
            // the cross size is taken from a single child. Example, vertical with 10 items and a
            // 90x100 child: i = 0, 4 and 8 each add 100, giving a height of 300 and a width of 90.
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }


        }

        // EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED both take the computed content
        // size, even when it exceeds an AT_MOST limit.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);

    }
}
