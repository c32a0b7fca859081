/*
 * Watches scrolling of the admin user list and enables or disables the fragment binding's b field
 * according to the first visible child's offset.
 */
package tv.velnelin.live.common.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class AdminUserListScrollListener extends RecyclerView.OnScrollListener {
    public final AdminUserListFragment fragment;

    public AdminUserListScrollListener(AdminUserListFragment adminUserListFragment) {
        this.fragment = adminUserListFragment;
    }

    // Only allow pull-to-refresh while the list is scrolled to its top.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // An empty list counts as top 0 and so enables it; otherwise a negative top means the
        // first child is partly scrolled off, e.g. top -12 gives false and top 0 gives true.
        int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
        this.fragment.getMViewBinding().b.setEnabled(top >= 0);
    }
}
