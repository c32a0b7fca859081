/*
 * Moves the activity's ViewPager2 to whichever tab is selected, the reverse of
 * CountryPageChangeListener's page-to-tab step.
 */
package tv.velnelin.live.explore.ui.activity;

import com.google.android.material.tabs.TabLayout;

public final class CountryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ExploreCountryActivity activity;

    public CountryTabSelectedListener(ExploreCountryActivity exploreCountryActivity) {
        this.activity = exploreCountryActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab sends the pager to page 0.
        this.activity.getMViewBinding().viewPager.setCurrentItem(tab != null ? tab.getPosition() : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
