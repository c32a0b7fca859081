/*
 * Keeps a RedEnvelopeRecordParentFragment's tabs and view pager in step. Selecting a tab hands it
 * to setSelected and moves the pager to its position, and unselecting hands it to setUnselected.
 */
package tv.velnelin.live.live.ui.fragment;

import com.google.android.material.tabs.TabLayout;

public final class RedEnvelopeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final RedEnvelopeRecordParentFragment fragment;

    public RedEnvelopeTabSelectionListener(RedEnvelopeRecordParentFragment redEnvelopeRecordParentFragment) {
        this.fragment = redEnvelopeRecordParentFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab skips setSelected but still moves the pager, to page 0.
        if (tab != null) {
            this.fragment.setSelected(tab);
        }
        this.fragment.getMViewBinding().viewPager.setCurrentItem(tab != null ? tab.getPosition() : 0);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        // A null tab is ignored, so no fragment call is made.
        if (tab != null) {
            this.fragment.setUnselected(tab);
        }
    }
}
