/*
 * Smooth-scrolls a RecyclerView vertically until a target child is visible, at a speed set by a
 * mutable field. Snap value 1 equals LinearSmoothScroller.SNAP_TO_END, so the child's bottom is
 * aligned with the list's bottom edge. Horizontal movement is always zero.
 */
package tv.velnelin.live.live.ui.view.chat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LinearSmoothScroller} with an adjustable speed that scrolls a given
 * child view into view, using vertical snap preference 1.
 */
public final class TopSmoothScroller extends LinearSmoothScroller {
    /**
     * Milliseconds per inch of travel; on a 420 dpi screen, 300 gives about 0.714 ms per pixel, so
     * larger values scroll slower.
     */
    public float millisecondsPerInch = 300.0F;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Dividing by densityDpi turns the per-inch budget into a per-pixel one, so the speed is
        // the same physical rate on any screen density.
        return millisecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return 1;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // The offset is negated when passed to update because it is the distance to move the
        // content, not the view's displacement.
        int dy = calculateDyToMakeVisible(targetView, 1);
        int time = calculateTimeForDeceleration(dy);
        // The scrolling time uses the absolute distance, so it is zero only when the target is
        // already in place, and then no action is issued.
        if (time > 0) {
            action.update(0, -dy, time, mDecelerateInterpolator);
        }
    }
}
