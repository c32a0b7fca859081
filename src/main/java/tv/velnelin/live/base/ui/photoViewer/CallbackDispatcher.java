/*
 * Routes callbacks from several UI libraries and AndroidX APIs to static handler methods on screen
 * classes, so one class can serve as the listener for many screens. A caller builds an instance
 * with the screen as target and an integer code, then registers it with the library. Each callback
 * method switches on that code to pick a screen class, casts the target to it and passes the
 * callback arguments through unchanged. The two fields are fixed at construction and read on every
 * call. The codes are numbered across all the interfaces together, so each value is meant for only
 * the one callback its screen registers for.
 */
package tv.velnelin.live.base.ui.photoViewer;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.youth.banner.listener.OnBannerListener;

import java.util.Map;

import tv.velnelin.live.common.ui.widget.CustomHalfMonthPickerDialog;
import tv.velnelin.live.home.ui.activity.NewHomeRankActivity;
import tv.velnelin.live.home.ui.fragment.HomeFragment;
import tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment;
import tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment;
import tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment;
import tv.velnelin.live.home.ui.fragment.SearchLiveFragment;
import tv.velnelin.live.home.ui.fragment.VideoListFragment;
import tv.velnelin.live.home.ui.fragment.WaitingSearchFragment;
import tv.velnelin.live.im.ui.activity.ImMessagePutActivity;
import tv.velnelin.live.live.ui.activity.HostOnboardingActivity;
import tv.velnelin.live.live.ui.fragment.AnchorSideDiamondRankingDialogFragment;
import tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment;
import tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankingDialogFragment;
import tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment;
import tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankingDialogFragment;
import tv.velnelin.live.live.ui.fragment.AudienceVoiceLiveFragment;
import tv.velnelin.live.live.ui.fragment.ContributeChildFragment;
import tv.velnelin.live.live.ui.fragment.CountrySelectionDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveBlockTipFragment;
import tv.velnelin.live.live.ui.fragment.LiveContributeListFragment;
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment;
import tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment;
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryDialogFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskEditFragment;
import tv.velnelin.live.live.ui.fragment.pk.StartPKDialogFragment;

/** Forwards library callbacks to a screen's handler; {@link #kind} selects which handler is called. */
public final class CallbackDispatcher implements
        OnBannerListener,
        NumberPicker.OnValueChangeListener,
        TabLayoutMediator.TabConfigurationStrategy,
        com.chad.library.adapter.base.listener.OnItemChildClickListener,
        ActivityResultCallback,
        FragmentResultListener,
        OnApplyWindowInsetsListener
{
    /**
     * Handler code. All callback methods share one numbering, and any value a method's switch does
     * not list falls to that method's default branch. The code must therefore match the target's
     * class, or the cast in that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Screen instance handed back to the handler. It is cast to the class that kind selects, so it
     * must be an instance of that class.
     */
    public final Object target;

    /**
     * Both values are stored as given; nothing checks that kind fits the type of target.
     */
    public CallbackDispatcher(Object target,int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void OnBannerClick(Object data,int position)
    {
        // Codes 0 and 5 have their own screens, and every other code goes to the video list. For
        // example, kind 5 casts target to the game list fragment, while kind 6 would cast it to
        // VideoListFragment.
        switch (kind) {
            case 0:
                PhotoPagerActivity.onBannerClick((PhotoPagerActivity) target,data,position);
                break;
            case 5:
                HomeNewGameListFragment.onGameObjectClick((HomeNewGameListFragment) target,data,position);
                break;
            default:
                VideoListFragment.onBannerItemClick((VideoListFragment) target,data,position);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result)
    {
        // The result arrives as a plain Object and each branch casts it. Codes 11, 12 and 20
        // expect an ActivityResult, while 18 and the default branch expect the Map that the
        // permission handlers take.
        switch (kind) {
            case 11:
                ImMessagePutActivity.handleActivityResult((ImMessagePutActivity) target,(ActivityResult) result);
                break;
            case 12:
                HostOnboardingActivity.handleActivityResult((HostOnboardingActivity) target,(ActivityResult) result);
                break;
            case 18:
                AudienceVoiceLiveFragment.onPermissionsResultBack((AudienceVoiceLiveFragment) target,(Map) result);
                break;
            case 20:
                CountrySelectionDialogFragment.onTakeCountryInfoResult((CountrySelectionDialogFragment) target,(ActivityResult) result);
                break;
            default:
                AudiencePayRtcCallFragment.onPermissionsResultBack((AudiencePayRtcCallFragment) target,(Map) result);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,View view,int position)
    {
        // Item-child clicks from BaseQuickAdapter lists. The adapter, the clicked child view and
        // the position pass through unchanged, so the handler decides what each child view means.
        // Codes not listed here reach the watch-end screen.
        switch (kind) {
            case 6:
                HomeRevenueRankFragment.handleItemClick((HomeRevenueRankFragment) target,adapter,view,position);
                break;
            case 7:
                HomeSpendingRankFragment.handleItemClick((HomeSpendingRankFragment) target,adapter,view,position);
                break;
            case 8:
                SearchLiveFragment.handleItemClick((SearchLiveFragment) target,adapter,view,position);
                break;
            case 10:
                WaitingSearchFragment.handleItemClick((WaitingSearchFragment) target,adapter,view,position);
                break;
            case 14:
                AudienceSideContributionRankFragment.handleItemClick((AudienceSideContributionRankFragment) target,adapter,view,position);
                break;
            case 16:
                AudienceSideDiamondRankFragment.handleItemClick((AudienceSideDiamondRankFragment) target,adapter,view,position);
                break;
            case 19:
                ContributeChildFragment.handleItemClick((ContributeChildFragment) target,adapter,view,position);
                break;
            case 21:
                LiveBlockTipFragment.handleItemClick((LiveBlockTipFragment) target,adapter,view,position);
                break;
            case 23:
                LiveSetupFragment.handleItemClick((LiveSetupFragment) target,adapter,view,position);
                break;
            default:
                LiveWatchEndFragment.handleItemClick((LiveWatchEndFragment) target,adapter,view,position);
                break;
        }
    }

    @Override
    public void onFragmentResult(String requestKey,Bundle result)
    {
        // Ignores kind, so every instance used as a fragment result listener forwards to the gift
        // gallery dialog. The request key is left for the handler to tell results apart.
        GiftGalleryDialogFragment.handleFragmentResult((GiftGalleryDialogFragment) target,requestKey,result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view,WindowInsetsCompat insets)
    {
        // The insets the handler returns become this listener's result. Code 28 goes to the gift
        // task editor and every other code to the PK start dialog.
        switch (kind) {
            case 28:
                return LiveGiftTaskEditFragment.applyWindowInsets((LiveGiftTaskEditFragment) target,view,insets);
            default:
                return StartPKDialogFragment.applyWindowInsets((StartPKDialogFragment) target,view,insets);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab,int position)
    {
        // TabLayoutMediator calls this once per tab, and position is the pager page index, passed
        // unchanged. Codes 3, 4, 13, 15, 17 and 22 pick rank and list screens; any other code goes
        // to the global gift gallery.
        switch (kind) {
            case 3:
                NewHomeRankActivity.onConfigureTab((NewHomeRankActivity) target,tab,position);
                break;
            case 4:
                HomeFragment.configureTabAt((HomeFragment) target,tab,position);
                break;
            case 13:
                AnchorSideDiamondRankingDialogFragment.configureTab((AnchorSideDiamondRankingDialogFragment) target,tab,position);
                break;
            case 15:
                AudienceSideContributionRankingDialogFragment.configureTab((AudienceSideContributionRankingDialogFragment) target,tab,
                        position);
                break;
            case 17:
                AudienceSideDiamondRankingDialogFragment.configureTab((AudienceSideDiamondRankingDialogFragment) target,tab,position);
                break;
            case 22:
                LiveContributeListFragment.configureTab((LiveContributeListFragment) target,tab,position);
                break;
            default:
                GlobalGiftGalleryFragment.setupViewPagerTab((GlobalGiftGalleryFragment) target,tab,position);
                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker,int before,int after)
    {
        // Like onFragmentResult, this ignores kind and always forwards to the half-month picker
        // dialog with the old and new values.
        CustomHalfMonthPickerDialog.handleValueChange((CustomHalfMonthPickerDialog) target,picker,before,after);
    }
}
