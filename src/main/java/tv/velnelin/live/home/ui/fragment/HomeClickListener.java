/*
 * Forwards a view click to one of two static HomeFragment handlers, chosen by the index given at
 * construction, passing along the fragment and the view.
 */
package tv.velnelin.live.home.ui.fragment;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 reaches onLoginPromptClick; every other value, negatives included, goes to
        // onLoginButtonClick.
        switch (index) {
        case 0:
            HomeFragment.onLoginPromptClick(fragment, view);
            return;
        default:
            HomeFragment.onLoginButtonClick(fragment, view);
            return;
        }
    }
}
