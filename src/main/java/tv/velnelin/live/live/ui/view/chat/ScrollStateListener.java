/*
 * Watches the chat list's scroll state. When scrolling comes to rest and the helper reports the
 * bottom, it turns auto-scroll back on and hides the helper's empty view if one exists.
 */
package tv.velnelin.live.live.ui.view.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Re-enables auto scrolling and hides the empty view once scrolling stops at the bottom.
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final LiveMessageRecyclerHelper helper;

    public ScrollStateListener(LiveMessageRecyclerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so the bottom check runs once per stop rather
        // than during motion.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LiveMessageRecyclerHelper helper = this.helper;
            if (helper.isAtBottom()) {
                helper.setAutoScroll(true);
                View emptyView = helper.getEmptyView();
                if (emptyView != null) {
                    tv.velnelin.live.base.ktx.ViewUtilsKt.hide(emptyView);
                }
            }
        }
    }
}
