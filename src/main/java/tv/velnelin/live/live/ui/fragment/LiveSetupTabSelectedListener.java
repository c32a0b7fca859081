/*
 * Listens to a TabLayout in LiveSetupFragment and writes a mode value into the view model's
 * countLiveData when a tab is selected; unselect and reselect do nothing. Only tab ids 0, 1 and 2
 * cause a write.
 */
package tv.velnelin.live.live.ui.fragment;

import com.google.android.material.tabs.TabLayout;

public final class LiveSetupTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final LiveSetupFragment fragment;

    public LiveSetupTabSelectedListener(LiveSetupFragment liveSetupFragment) {
        this.fragment = liveSetupFragment;
    }

    // Maps the tab id (0, 1, 2) to the view model's mode value (100, 101, 102)
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab yields a null id, which the chain below treats like any unknown id.
        Integer valueOf;
        if (tab != null) {
            valueOf = Integer.valueOf(tab.getId());
        } else {
            valueOf = null;
        }
        LiveSetupFragment liveSetupFragment = this.fragment;
        // Each test checks for null before unboxing, so a null id never throws. An id such as 3 or
        // -1 leaves countLiveData unchanged, while a tab whose id is 1 sets 101.
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 1) {
                if (valueOf != null && valueOf.intValue() == 2) {
                    liveSetupFragment.getMViewModel().countLiveData.setValue(Integer.valueOf(102));
                    return;
                }
                return;
            }
            liveSetupFragment.getMViewModel().countLiveData.setValue(Integer.valueOf(101));
            return;
        }
        liveSetupFragment.getMViewModel().countLiveData.setValue(100);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Empty, so tapping the tab that is already selected does not rewrite countLiveData.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
