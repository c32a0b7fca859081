/*
 * Serves PKContributionRankParentDialogFragment both as its window-insets listener and as the
 * TabLayoutMediator tab configurer. Each callback passes the held fragment and the callback's
 * arguments to a static method on that fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PKContributionRankInsetsListener implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final PKContributionRankParentDialogFragment fragment;

    public PKContributionRankInsetsListener(PKContributionRankParentDialogFragment pKContributionRankParentDialogFragment) {
        this.fragment = pKContributionRankParentDialogFragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for each tab, passing that tab's page position.
        PKContributionRankParentDialogFragment.configureTab(this.fragment, tab, position);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The fragment method's result goes back to the framework as the insets this view returns.
        return PKContributionRankParentDialogFragment.applyWindowInsets(this.fragment, view, windowInsetsCompat);
    }
}
