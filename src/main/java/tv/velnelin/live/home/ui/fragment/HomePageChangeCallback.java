/*
 * Copies the ViewPager2 page the user selects into the home fragment's view model, so selectedPage
 * follows the current tab.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final HomeFragment fragment;

    public HomePageChangeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The view model is fetched from the fragment on every selection, not held by this
        // callback.
        fragment.getMViewModel().selectedPage = position;
    }

}
