/*
 * Packs many small UI actions into one Runnable. The constructor stores a target object and an
 * action id. run() switches on the id, casts the target to the class that id expects, and performs
 * one step on it. The step may hide a view, dismiss a dialog, show a short Toast or call a static
 * helper of that class. The caller must pair id and target correctly, because nothing checks them
 * before the cast.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import tv.velnelin.live.explore.ui.fragment.ExploreFragment;
import tv.velnelin.live.home.ui.activity.GameWebViewActivity;
import tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity;
import tv.velnelin.live.live.ui.fragment.AnchorWishAudienceDialogFragment;
import tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment;
import tv.velnelin.live.live.ui.fragment.BaseAnchorMoreDialogFragment;
import tv.velnelin.live.live.ui.fragment.HitXmasJackpotDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveChatDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveGameWebViewBottomDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveIntroductionDialogFragment;
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment;
import tv.velnelin.live.live.ui.fragment.LiveTypeDialogFragment;
import tv.velnelin.live.live.ui.fragment.OtherUserHit500JackpotNoticeDialogFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GalleryGiftRankingDetailsFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftGalleryFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GlobalGiftListFragment;
import tv.velnelin.live.live.ui.view.NewQuickGiftFloatView;
import tv.velnelin.live.live.ui.view.PKView;
import tv.velnelin.live.login.ui.login.activity.OauthLoginActivity;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.activity.FeedbackActivity;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivity;
import tv.velnelin.live.me.ui.activity.StoreActivity;
import tv.velnelin.live.me.ui.fragment.AvatarFramePreviewDialogFragment;

/**
 * Both fields are final, so an instance performs the same action on the same object each time
 * run() is called.
 */
public final class WidgetActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the action. Its runtime class must match the class cast for actionId, or run()
     * throws ClassCastException; for example, id 7 with a target that is not a
     * HitXmasJackpotDialogFragment.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch shows up only when run() executes.
     */
    public WidgetActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its one step, so a single action runs per call and no case
        // falls through to the next.
        switch (this.actionId) {
            // View.GONE removes the panel from layout as well as from sight, so its siblings get
            // back the space it held.
            case 0:
                ((ExpressionPanel) this.target).setVisibility(View.GONE);
                return;
            case 1:
                ExploreFragment.updateNoMoreData((ExploreFragment) this.target);
                return;
            case 2:
                GameWebViewActivity.reportGameStart((GameWebViewActivity) this.target);
                return;
            // The activity itself is the Context for both the string lookup and the Toast. The
            // number is passed to getString() as a resource id, as is.
            case 3:
                Context targetContext = (ImMessagePushEditActivity) this.target;
                Toast.makeText(targetContext, targetContext.getString(2132017475), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                AnchorWishAudienceDialogFragment.updatePeekHeight((AnchorWishAudienceDialogFragment) this.target);
                return;
            case 5:
                AnchorWishlistAudienceFragment.scheduleWishGiftGuide((AnchorWishlistAudienceFragment) this.target);
                return;
            case 6:
                BaseAnchorMoreDialogFragment.updateWishlistBadge((BaseAnchorMoreDialogFragment) this.target);
                return;
            // dismissAllowingStateLoss() does not throw when the host state is already saved,
            // unlike dismiss(). Case 14 dismisses the same way.
            case 7:
                ((HitXmasJackpotDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            case 8:
                LiveChatDialogFragment.captureContentHeight((LiveChatDialogFragment) this.target);
                return;
            case 9:
                LiveConversationDialogFragment.captureContentHeight((LiveConversationDialogFragment) this.target);
                return;
            case 10:
                LiveGameWebViewBottomDialogFragment.reportGameStart((LiveGameWebViewBottomDialogFragment) this.target);
                return;
            case 11:
                LiveIntroductionDialogFragment.setupInsetsListener((LiveIntroductionDialogFragment) this.target);
                return;
            // A fragment is not a Context, so its context comes from getContext(), which returns
            // null once the fragment is detached from its host.
            case 12:
                LiveSetupFragment liveSetupFragment = (LiveSetupFragment) this.target;
                Toast.makeText(liveSetupFragment.getContext(), liveSetupFragment.getString(2132018027), Toast.LENGTH_SHORT).show();
                return;
            case 13:
                LiveTypeDialogFragment.configureWindowInsets((LiveTypeDialogFragment) this.target);
                return;
            case 14:
                ((OtherUserHit500JackpotNoticeDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            case 15:
                GalleryGiftRankingDetailsFragment.onRefreshGiftDataAction((GalleryGiftRankingDetailsFragment) this.target);
                return;
            case 16:
                GlobalGiftGalleryFragment.runAdjustTabIndicatorSpacing((GlobalGiftGalleryFragment) this.target);
                return;
            case 17:
                GlobalGiftListFragment.refreshGiftData((GlobalGiftListFragment) this.target);
                return;
            case 18:
                NewQuickGiftFloatView.hideGiftCountLayout((NewQuickGiftFloatView) this.target);
                return;
            case 19:
                PKView.applyPkResultLayout((PKView) this.target);
                return;
            case 20:
                OauthLoginActivity.showLoginPanelDelayed((OauthLoginActivity) this.target);
                return;
            case 21:
                MainActivity.onMenuRefresh((MainActivity) this.target);
                return;
            // Cases 22, 25 and 27 show the same string resource from three different activities,
            // each acting as its own Context.
            case 22:
                Context targetContextAgencyMod = (AgencySettlementInfoActivity) this.target;
                Toast.makeText(targetContextAgencyMod, targetContextAgencyMod.getString(2132018845), Toast.LENGTH_SHORT).show();
                return;
            case 23:
                DiamondExchangeActivity.showKeyboardNow((DiamondExchangeActivity) this.target);
                return;
            case 24:
                FAQActivity.expandFirstItem((FAQActivity) this.target);
                return;
            case 25:
                Context targetContextFeedback = (FeedbackActivity) this.target;
                Toast.makeText(targetContextFeedback, targetContextFeedback.getString(2132018845), Toast.LENGTH_SHORT).show();
                return;
            case 26:
                LiveCenterActivity.showFirstGuideOverlay((LiveCenterActivity) this.target);
                return;
            case 27:
                Context targetContextPersonInfo = (PersonInfoEditActivity) this.target;
                Toast.makeText(targetContextPersonInfo, targetContextPersonInfo.getString(2132018845), Toast.LENGTH_SHORT).show();
                return;
            case 28:
                StoreActivity.resetStoreStyle((StoreActivity) this.target);
                return;
            // Any id outside 0 to 28 lands here. An out-of-range id is therefore not rejected: it
            // is treated as this action, and the target is cast to match.
            default:
                AvatarFramePreviewDialogFragment.applyHeight((AvatarFramePreviewDialogFragment) this.target);
                return;
        }
    }
}
