/*
 * Scroll callback that asks the fragment to recheck whether the list is past its first page,
 * ignoring the scroll offsets.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final VideoListFragment fragment;

    public VideoListScrollListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also calls onScrolled with zero offsets after a layout changes the visible
        // range, so the check runs then too.
        this.fragment.checkVideoListBeyongFirstPage();
    }
}
