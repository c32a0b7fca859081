/*
 * Routes one View click to one of thirty routes spread over fragments, activities, widgets and a
 * guide component, so one listener class can serve many screens. The target object and integer
 * kind given to the constructor fix the route. onClick switches on kind, casts the target to the
 * class that case expects, and calls that class's static handler with the target and the clicked
 * view. Kind 19 does its work in place instead of delegating. Nothing checks that kind and target
 * match before the cast.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

import tv.velnelin.live.common.guideview.Guide;
import tv.velnelin.live.common.ui.widget.CustomPassWordView;
import tv.velnelin.live.common.ui.widget.ExpressionPanel;
import tv.velnelin.live.explore.ui.activity.ExploreCountryActivity;
import tv.velnelin.live.home.ui.activity.GameListActivity;
import tv.velnelin.live.home.ui.activity.NewHomeRankActivity;
import tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment;
import tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment;
import tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment;
import tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment;
import tv.velnelin.live.home.ui.fragment.SearchLiveFragment;
import tv.velnelin.live.home.ui.fragment.SearchUserFragment;
import tv.velnelin.live.home.ui.fragment.WaitingSearchFragment;
import tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity;
import tv.velnelin.live.im.ui.activity.ImMessagePutActivity;
import tv.velnelin.live.live.component.AudienceGuideStepTwo;
import tv.velnelin.live.live.ui.activity.BaseNewLiveActivity;
import tv.velnelin.live.live.ui.fragment.AnchorVideoLiveFragment;
import tv.velnelin.live.live.ui.fragment.AristocratUserListFragment;
import tv.velnelin.live.live.ui.fragment.AudienceUserInfoFragment;
import tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment;
import tv.velnelin.live.live.ui.fragment.ChristmasAnimationDialogFragment;
import tv.velnelin.live.live.ui.fragment.ContributeChildFragment;
import tv.velnelin.live.live.ui.fragment.CountrySelectionDialogFragment;
import tv.velnelin.live.live.ui.fragment.DiamondBoxDialogFragment;
import tv.velnelin.live.live.ui.fragment.DiamondBoxResultListDialogFragment;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which target's click handler is called.
    public final int kind;

    /**
     * Held as Object because the routes need different classes. Each case casts it back, so a
     * target of the wrong class for its kind throws ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores the pair as given, without validation. For example, new ClickDispatcher(fansFragment,
     * 0) routes clicks to FansFragment.handleClick, while the same fragment paired with kind 2
     * would fail at the cast inside onClick.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its work, so exactly one route runs per click. Delegating
        // cases pass the clicked view on unchanged.
        switch (this.kind) {
            case 0:
                FansFragment.handleClick((FansFragment) this.target, view);
                return;
            case 1:
                SearchAdminResultFragment.handleClick((SearchAdminResultFragment) this.target, view);
                return;
            case 2:
                SetupAdminFragment.handleClick((SetupAdminFragment) this.target, view);
                return;
            case 3:
                UserFreezeDialogFragment.handleClick((UserFreezeDialogFragment) this.target, view);
                return;
            case 4:
                UserUpgradeDialogFragment.handleClick((UserUpgradeDialogFragment) this.target, view);
                return;
            case 5:
                CustomPassWordView.onKeyClick((CustomPassWordView) this.target, view);
                return;
            case 6:
                ExpressionPanel.handleClick((ExpressionPanel) this.target, view);
                return;
            case 7:
                ExploreCountryActivity.handleClick((ExploreCountryActivity) this.target, view);
                return;
            case 8:
                GameListActivity.handleClick((GameListActivity) this.target, view);
                return;
            case 9:
                NewHomeRankActivity.handleClick((NewHomeRankActivity) this.target, view);
                return;
            case 10:
                HomeNewGameListFragment.handleClick((HomeNewGameListFragment) this.target, view);
                return;
            case 11:
                HomeRevenueRankFragment.onRankClick((HomeRevenueRankFragment) this.target, view);
                return;
            case 12:
                HomeSpendingRankFragment.handleClick((HomeSpendingRankFragment) this.target, view);
                return;
            case 13:
                HotVideosCategoriesFragment.handleClick((HotVideosCategoriesFragment) this.target, view);
                return;
            case 14:
                SearchLiveFragment.handleClick((SearchLiveFragment) this.target, view);
                return;
            case 15:
                SearchUserFragment.handleClick((SearchUserFragment) this.target, view);
                return;
            case 16:
                WaitingSearchFragment.onRetryClick((WaitingSearchFragment) this.target, view);
                return;
            case 17:
                ImMessagePushEditActivity.handleClick((ImMessagePushEditActivity) this.target, view);
                return;
            case 18:
                ImMessagePutActivity.handleClick((ImMessagePutActivity) this.target, view);
                return;
            case 19:
                // Kind 19 ignores the clicked view and works directly on the target's guide field.
                AudienceGuideStepTwo audienceGuideStepTwo = (AudienceGuideStepTwo) this.target;
                Guide guide = audienceGuideStepTwo.guide;
                // The field may already be null, for example after an earlier click, so dismiss is
                // called only when a guide is present.
                if (guide != null) {
                    guide.dismiss();
                }
                // Clearing the field after dismissing makes later clicks do nothing and drops the
                // reference to the dismissed guide.
                audienceGuideStepTwo.guide = null;
                return;
            case 20:
                BaseNewLiveActivity.handleClick((BaseNewLiveActivity) this.target, view);
                return;
            case 21:
                AnchorVideoLiveFragment.handleClick((AnchorVideoLiveFragment) this.target, view);
                return;
            case 22:
                AristocratUserListFragment.handleClick((AristocratUserListFragment) this.target, view);
                return;
            case 23:
                // This route calls showUserManagerDialog instead of a handleClick method, but it
                // still receives the target and the clicked view.
                AudienceUserInfoFragment.showUserManagerDialog((AudienceUserInfoFragment) this.target, view);
                return;
            case 24:
                AudienceVideoLiveFragment.handleClick((AudienceVideoLiveFragment) this.target, view);
                return;
            case 25:
                ChristmasAnimationDialogFragment.handleClick((ChristmasAnimationDialogFragment) this.target, view);
                return;
            case 26:
                ContributeChildFragment.handleClick((ContributeChildFragment) this.target, view);
                return;
            case 27:
                CountrySelectionDialogFragment.handleClick((CountrySelectionDialogFragment) this.target, view);
                return;
            case 28:
                DiamondBoxDialogFragment.handleClick((DiamondBoxDialogFragment) this.target, view);
                return;
            // Kind 29, and any kind outside 0 to 28, lands here. An unexpected kind therefore
            // throws ClassCastException unless the target really is a
            // DiamondBoxResultListDialogFragment.
            default:
                DiamondBoxResultListDialogFragment.handleClick((DiamondBoxResultListDialogFragment) this.target, view);
                return;
        }
    }
}
