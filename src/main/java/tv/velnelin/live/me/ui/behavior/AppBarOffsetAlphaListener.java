/*
 * Fades the fadingView of an AppBarLayoutOverScrollViewBehavior in step with how far the app bar
 * has collapsed, using the offset callbacks it receives from an AppBarLayout.
 */
package tv.velnelin.live.me.ui.behavior;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetAlphaListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayoutOverScrollViewBehavior owner;

    public AppBarOffsetAlphaListener(AppBarLayoutOverScrollViewBehavior owner) {
        this.owner = owner;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range, so a range of 300 and
        // an offset of -150 give an alpha of 0.5.
        float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        owner.fadingView.setAlpha(alpha);
    }
}
