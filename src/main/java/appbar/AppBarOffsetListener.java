/*
 * Forwards AppBarLayout scroll offsets to a refresh-layout content wrapper as two flags: fully
 * expanded and fully collapsed.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RefreshContentWrapper refreshContent;

    public AppBarOffsetListener(RefreshContentWrapper view) {
        this.refreshContent = view;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and falls to minus the total scroll range; with a
        // range of 300, -300 gives collapsed true, while -150 gives both flags false.
        boolean expanded = verticalOffset >= 0;
        boolean collapsed = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;
        this.refreshContent.onCoordinatorUpdate(expanded, collapsed);
    }
}
