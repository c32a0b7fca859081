// Stand-in for SpacingItemDecoration of ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager),
// which Maven does not serve: half of each spacing goes on either side of every item, so
// neighbouring items end up one full spacing apart.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int horizontal = horizontalSpacing / 2;
        int vertical = verticalSpacing / 2;
        outRect.set(horizontal, vertical, horizontalSpacing - horizontal, verticalSpacing - vertical);
    }
}
