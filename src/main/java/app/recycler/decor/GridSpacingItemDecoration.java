/*
 * Computes per-item offsets for a grid RecyclerView so that columns keep equal widths, with
 * edgeSpacing on the outer left and right sides and spacing between columns and rows. Each adapter
 * position is mapped to a grid slot by adding spanOffset, the extra slots that wide items from the
 * GridLayoutManager's SpanSizeLookup used up earlier. spanOffset and lastPosition persist between
 * calls: consecutive positions extend the offset step by step, and any jump triggers a full
 * recount. leftAligned passes state from a row-start item to the call that follows it, so results
 * depend on the order in which items are measured.
 */
package app.recycler.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tv.velnelin.live.base.ktx.ViewUtilsKt;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    public final int edgeSpacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int spanCount, int edgeSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    public boolean isRtl = false;
    /**
     * initialized guards a one-time read of the layout direction; isRtl is not refreshed if the
     * direction changes afterwards.
     */
    public boolean initialized = false;
    public boolean leftAligned = false;
    /**
     * Counts the extra grid slots used before the current position. It is reset at position 0 and
     * recomputed whenever positions arrive out of sequence.
     */
    public int spanOffset = 0;
    public int lastPosition = 0;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!initialized) {
            isRtl = ViewUtilsKt.isLayoutRtl(view.getContext());
            initialized = true;
        }

        // 计算非满宽度的Item左右间隔
        int itemWidth = (int) (((float) parent.getWidth() - ((float) spacing * ((float) spanCount - 1))) / spanCount);
        // width is how much narrower each item is than an even 1/spanCount share. With a 1000px
        // parent, spacing 20 and 4 spans, itemWidth is (1000-60)/4 = 235 and width is 250-235 =
        // 15, so every item gives up 15px of horizontal inset in total.
        int width = parent.getWidth() / spanCount - itemWidth;

        // An item that has no adapter position, such as one being removed, gets NO_POSITION (-1)
        // and keeps the empty rect set just below.
        int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getAbsoluteAdapterPosition();
        // Clearing the rect first means any side that a branch below leaves unset, including on
        // early returns, stays 0.
        outRect.setEmpty();
        if (currentPosition == -1) {
            return;
        }

        // 首个Item重置间距偏移量
        if (currentPosition == 0) {
            spanOffset = 0;
        }

        if (spanCount > 1) {
            // The cast requires a GridLayoutManager whenever spanCount is above 1; any other
            // manager throws ClassCastException here.
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            if (spanSizeLookup != null) {
                // 位置不连续时重新计算间距偏移量
                if (lastPosition >= currentPosition || currentPosition - lastPosition > 1) {
                    // Recounting costs one span-size lookup per earlier position, so measuring
                    // items one by one in order avoids this loop.
                    spanOffset = 0;
                    // Counts the extra slots used by wide items, and cells skipped when they wrap,
                    // before this one; e.g. span sizes 1,3,1 with 4 spans give offset 2, so
                    // position 2 lands in slot 4.
                    for (int index = 0; index < currentPosition; index++) {
                        int spanSize = spanSizeLookup.getSpanSize(index);
                        if (spanSize > 1) {
                            int column = (index + spanOffset) % spanCount;
                            if (column + spanSize > spanCount) {
                                spanOffset += spanCount - column;
                            }
                            spanOffset += spanSize - 1;
                        }
                    }
                }
                // Stored so that the next call can tell whether it is handling the immediately
                // following position.
                lastPosition = currentPosition;

                int currentSpanSize = spanSizeLookup.getSpanSize(currentPosition);
                // Position 0 uses 0 here, so the first item never counts as following a full-width
                // item.
                int previousSpanSize = currentPosition > 0 ? spanSizeLookup.getSpanSize(currentPosition - 1) : 0;

                // 每个Item的间距将受到与其对齐的间隔的影响
                currentPosition += spanOffset;
                // currentPosition is now a slot index; a wide item that does not fit the rest of
                // the row moves to the next row, and its own extra spans shift the items after it.
                if (currentSpanSize > 1) {
                    int column = currentPosition % spanCount;
                    // For example, slot 6 with span size 3 in 4 spans has column 2, and 2 + 3 > 4,
                    // so the item moves to slot 8. spanOffset grows by 2 here and by another 2
                    // just below for its extra spans.
                    if (column + currentSpanSize > spanCount) {
                        spanOffset += spanCount - column;
                        currentPosition += spanCount - column;
                    }
                    spanOffset += currentSpanSize - 1;
                }
                // Items that fill a whole row get no side insets and return early, so the column
                // logic below only sees items narrower than the row, placed by their starting
                // slot.
                if (currentSpanSize == spanCount) {
                    outRect.left = 0;
                    outRect.right = 0;
                    if (currentPosition < spanCount) {
                        // 首行Item水平满屏上方间距为0
                        outRect.top = 0;
                        return;
                    } else if (includeEdge && previousSpanSize == spanCount) {
                        // 开启边缘包含的前提下，上一个Item也水平满屏时上方间距为0
                        outRect.top = 0;
                        return;
                    }
                    outRect.top = spacing;
                    return;
                }
            }
        }

        // 不需要边缘留白的间隔
        outRect.top = currentPosition < spanCount ? 0 : spacing;

        // 需要边缘留白的间隔
        if (currentPosition % spanCount == 0) {
            // 每行起始Item左侧间距要么为0要么是edgeSpacing
            // isRtl ? "right" : "left"
            if (isRtl) {
                // In RTL, slot 0 sits at the right edge, so edgeSpacing and width trade sides.
                outRect.left = width;
                outRect.right = edgeSpacing;
            } else {
                outRect.left = edgeSpacing;
                outRect.right = width;
            }
            // Marks that the next call follows a row-start item, so that call takes the branch
            // that pairs its inset with this item's width.
            leftAligned = true;
        } else if ((currentPosition + 1) % spanCount == 0) {
            // 每行最后一个Item右侧间距要么为0要么是edgeSpacing
            leftAligned = false;
            // isRtl ? "left" : "right"
            if (isRtl) {
                outRect.right = width;
                outRect.left = edgeSpacing;
            } else {
                // The last slot mirrors the row start: edgeSpacing on the outer side and width
                // toward its neighbour.
                outRect.right = edgeSpacing;
                outRect.left = width;
            }
        } else if (leftAligned) {
            // 根据Item的位置计算右侧间距
            leftAligned = false;
            // isRtl ? "left" : "right"
            if (isRtl) {
                outRect.right = spacing - width;
                if ((currentPosition + 2) % spanCount == 0) {
                    outRect.left = spacing - width;
                } else {
                    outRect.left = spacing / 2;
                }
            } else {
                // This branch is taken only right after a row-start call. The side facing the
                // start gets spacing - width, so the gap sums to spacing. With 3 spans, a 900px
                // parent and spacing 30, width is 20, and since slot 1 is also second to last,
                // both of its sides are 10.
                outRect.left = spacing - width;
                if ((currentPosition + 2) % spanCount == 0) {
                    outRect.right = spacing - width;
                } else {
                    // Interior gaps are split in half. Odd spacing rounds down, so spacing 21
                    // gives 10 on each side.
                    outRect.right = spacing / 2;
                }
            }
        } else {
            // 根据Item的位置计算左侧间距
            if ((currentPosition + 2) % spanCount == 0) {
                // The second-to-last slot mirrors the second slot. It gets spacing/2 toward the
                // interior and spacing - width toward the last item, which contributes width, so
                // with 4 spans and width 15 the gap is 5 + 15 = 20.
                leftAligned = false;
                // isRtl ? "right" : "left"
                if (isRtl) {
                    outRect.right = spacing / 2;
                    outRect.left = spacing - width;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing - width;
                }
            } else {
                leftAligned = false;
                // Both directions get the same insets because an even split is symmetric.
                if (isRtl) {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
        }
        // Rows are separated only by top offsets, so bottom always stays 0.
        outRect.bottom = 0;
    }

}
