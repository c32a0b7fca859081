/*
 * Keeps the country screen in step with its ViewPager2. On each page selection it records the
 * position, resolves a display name, shows it, selects the matching tab and passes the name to
 * sendPageAnalytics.
 */
package tv.velnelin.live.explore.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class CountryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreCountryActivity activity;

    public CountryPageChangeListener(ExploreCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.countryPosition = Integer.valueOf(position);
        // Country objects take priority; a position past the end of that list gives null and falls
        // back to countryList.
        com.sahooz.library.countrypicker.Country country = position < this.activity.getCountryObjList().size() ? this.activity.getCountryObjList().get(position) : null;
        String countryName = country != null ? country.name : null;
        if (countryName == null) {
            List<String> countryNames = this.activity.countryList;
            // The empty string is shown when countryList is null or holds null at this position.
            // countryList must have an entry at this position, or get throws
            // IndexOutOfBoundsException.
            countryName = "";
            if (countryNames != null) {
                String listedName = countryNames.get(position);
                if (listedName != null) {
                    countryName = listedName;
                }
            }
        }
        this.activity.getMViewBinding().tvCountryName.setText(countryName);
        TabLayout.Tab tab = this.activity.getMViewBinding().tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        this.activity.sendPageAnalytics(countryName);
    }
}
