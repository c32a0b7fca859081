/*
 * Shares one list between two roles, with both callbacks reading the same list: banner clicks go
 * to the person info activity, and tab configuration comes from the store activity.
 */
package tv.velnelin.live.me.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public final class BannerTabListener implements OnBannerListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The list is stored by reference and not copied, so later changes to it are seen by both
     * callbacks.
     */
    public final ArrayList list;

    public BannerTabListener(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object data, int position) {
        PersonInfoActivity.onBannerClick(this.list, data, position);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once for each tab position when it builds the tabs.
        StoreActivity.bindTabText(this.list, tab, position);
    }
}
