package tv.velnelin.live.explore.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class CountryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreCountryActivity activity;

    public CountryPageChangeListener(ExploreCountryActivity exploreCountryActivity) {
        this.activity = exploreCountryActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is saved first, so it is already stored even if a later lookup fails.
        this.activity.countryPosition = Integer.valueOf(position);
        ExploreCountryActivity exploreCountryActivity = this.activity;
        // Indices past the end of the country object list give a null country, not an exception.
        com.sahooz.library.countrypicker.Country country = position < exploreCountryActivity.getCountryObjList().size() ? (com.sahooz.library.countrypicker.Country) exploreCountryActivity.getCountryObjList().get(position) : null;
        String str = country != null ? country.name : null;
        if (str == null) {
            List<String> list = this.activity.countryList;
            // Name order: the country object's name, then the countryList entry at the same index,
            // then an empty string.
            str = "";
            if (list != null) {
                String str2 = list.get(position);
                if (str2 != null) {
                    str = str2;
                }
            }
        }
        this.activity.getMViewBinding().tvCountryName.setText(str);
        // getTabAt returns null for a position with no tab, and in that case no tab is selected.
        TabLayout.Tab tabAt = this.activity.getMViewBinding().tabLayout.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
        this.activity.sendPageAnalytics(str);
    }
}
