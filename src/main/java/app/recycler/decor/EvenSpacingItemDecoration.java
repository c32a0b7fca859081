/*
 * Spreads a fixed horizontal and vertical gap evenly between the items of a linear, grid or
 * staggered grid RecyclerView, adding nothing at the outer edges. Span count and orientation are
 * read from the layout manager on the first call and cached in the public fields, while reverse
 * layout is read again on every call. On the cross axis each item takes a share of the gap sized
 * so that neighbouring shares add up to the full spacing. On the main axis every item after the
 * first line gets the full gap on the side that faces the previous line.
 */
package app.recycler.decor;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class EvenSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public EvenSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * A value of -1 means not yet read; the lookup below runs only while the field still holds -1,
     * so a later change of layout manager is not picked up.
     */
    public int spanCount = -1;
    public int orientation = -1;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spanCount == -1) {
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof LinearLayoutManager) {
                spanCount = 1;
            } else {
                spanCount = -1;
            }
        }

        if (orientation == -1) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            } else {
                orientation = LinearLayout.VERTICAL;
            }
        }

        // The column is derived as position modulo spanCount, which treats every item as exactly
        // one span wide.
        int position = parent.getChildLayoutPosition(view);

        boolean reverseLayout = false;
        // Reverse layout is not cached, so toggling it on the layout manager takes effect on the
        // next layout pass.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            reverseLayout = ((GridLayoutManager) layoutManager).getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            reverseLayout = ((StaggeredGridLayoutManager) layoutManager).getReverseLayout();
        } else if (layoutManager instanceof LinearLayoutManager) {
            reverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
        }

        if (orientation == LinearLayout.VERTICAL) {
            int column = position % spanCount;
            // The left share grows and the right share shrinks across the row. With spanCount 3
            // and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so each inner gap adds
            // up to 30 and both outer edges stay 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (!reverseLayout) {
                // Positions below spanCount form the first row and get no gap. When the layout is
                // reversed, rows stack upward, so the gap moves to the bottom side.
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            } else {
                if (position >= spanCount) {
                    outRect.bottom = verticalSpacing;
                }
            }
        } else {
            // In a horizontal layout the same evenly split shares are applied top and bottom
            // across the rows of each column, and the full gap goes on the left, or on the right
            // when reversed.
            int row = position % spanCount;
            outRect.top = row * verticalSpacing / spanCount;
            outRect.bottom = verticalSpacing - (row + 1) * verticalSpacing / spanCount;
            if (!reverseLayout) {
                if (position >= spanCount) {
                    outRect.left = horizontalSpacing;
                }
            } else {
                if (position >= spanCount) {
                    outRect.right = horizontalSpacing;
                }
            }
        }

    }
}
