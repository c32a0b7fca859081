// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, JCenter only), which Maven
// does not serve. A flow layout manager: items fill rows left to right, a row breaks when the
// next item does not fit or holds the maximum count, rows stack top to bottom and scroll
// vertically. Only row (HORIZONTAL) orientation is laid out; every item stays attached, which
// suits the short chip lists it is used for.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    public static final int STRATEGY_DEFAULT = 1;
    public static final int STRATEGY_FILL_VIEW = 2;
    public static final int STRATEGY_FILL_SPACE = 4;
    public static final int STRATEGY_CENTER = 5;
    public static final int STRATEGY_CENTER_DENSE = 6;

    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private int orientation = HORIZONTAL;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean strategyForLastRow;

    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        private Builder() {
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            ChipsLayoutManager.this.maxViewsInRow = maxViewsInRow > 0 ? maxViewsInRow : Integer.MAX_VALUE;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            ChipsLayoutManager.this.gravityResolver = gravityResolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            ChipsLayoutManager.this.orientation = orientation;
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            ChipsLayoutManager.this.rowStrategy = rowStrategy;
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            ChipsLayoutManager.this.strategyForLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();

        List<List<View>> rows = new ArrayList<>();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = widthOf(view);
            if (!row.isEmpty() && (row.size() >= maxViewsInRow || rowWidth + width > available)) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        rows.add(row);

        int top = getPaddingTop();
        for (int index = 0; index < rows.size(); index++) {
            boolean lastRow = index == rows.size() - 1;
            int strategy = lastRow && !strategyForLastRow ? STRATEGY_DEFAULT : rowStrategy;
            top += layoutRow(rows.get(index), top, available, strategy);
        }
        contentHeight = top - getPaddingTop();

        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScrollOffset()));
        if (scrollOffset != 0) {
            offsetChildrenVertical(-scrollOffset);
        }
    }

    /** Lays out one row at {@code top} and returns its height. */
    private int layoutRow(List<View> row, int top, int available, int strategy) {
        int rowWidth = 0;
        int rowHeight = 0;
        for (View view : row) {
            rowWidth += widthOf(view);
            rowHeight = Math.max(rowHeight, heightOf(view));
        }
        int free = Math.max(0, available - rowWidth);
        float x = getPaddingLeft();
        float gap = 0f;
        switch (strategy) {
            case STRATEGY_CENTER_DENSE:
                x += free / 2f;
                break;
            case STRATEGY_CENTER:
                gap = free / (float) (row.size() + 1);
                x += gap;
                break;
            case STRATEGY_FILL_SPACE:
            // STRATEGY_FILL_VIEW is handled like STRATEGY_FILL_SPACE here, spreading the free
            // width as gaps between items, whereas the library's fill-view strategy stretches the
            // items themselves to take it up.
            case STRATEGY_FILL_VIEW:
                if (row.size() > 1) {
                    gap = free / (float) (row.size() - 1);
                }
                break;
            default:
                break;
        }
        for (View view : row) {
            int width = widthOf(view);
            int height = heightOf(view);
            int gravity = gravityResolver != null
                    ? gravityResolver.getItemGravity(getPosition(view))
                    : Gravity.CENTER_VERTICAL;
            int childTop;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    childTop = top;
                    break;
                case Gravity.BOTTOM:
                    childTop = top + rowHeight - height;
                    break;
                default:
                    childTop = top + (rowHeight - height) / 2;
                    break;
            }
            int left = Math.round(x);
            layoutDecoratedWithMargins(view, left, childTop, left + width, childTop + height);
            x += width + gap;
        }
        return rowHeight;
    }

    private int widthOf(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxScrollOffset() {
        return Math.max(0, contentHeight - visibleHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScrollOffset()));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(visibleHeight(), contentHeight);
    }
}
