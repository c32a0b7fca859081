/*
 * Supplies a no-argument callback whose result comes from a static helper on one of many fragment,
 * popup and view classes. Both the target object and the helper are chosen at construction. The
 * target is held as a plain Object and cast only inside invoke, so the caller must keep the index
 * and the target type paired. A mismatch surfaces as ClassCastException when the callback runs,
 * not when it is built.
 */
package tv.velnelin.live.live.ui.fragment;

import tv.velnelin.live.live.databinding.CoverReviewFailedBinding;

import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallDialogFragment;
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallRuleFragment;
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallSettingFragment;
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallDialogFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GalleryGiftRankingDetailsFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryDialogFragment;
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryMainFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskDialogFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKManagerDialogFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKRecordsFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKRuleFragment;
import tv.velnelin.live.live.ui.fragment.pk.StartPKDialogFragment;
import tv.velnelin.live.live.ui.popup.LiveAudienceRtcOperateGuidePopup;
import tv.velnelin.live.live.ui.popup.LiveAudienceRtcRequestGuidePopup;
import tv.velnelin.live.live.ui.popup.LiveMagicBallGuidePopup;
import tv.velnelin.live.live.ui.view.GameRecommendBar;
import tv.velnelin.live.live.ui.view.GiftBuffPropsView;
import tv.velnelin.live.live.ui.view.SummerActivityView;
import tv.velnelin.live.live.ui.view.XmasActivityView;
import tv.velnelin.live.live.ui.view.chat.LiveChatView;

public final class FragmentResultSupplier implements Callbacks.Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each name one class, and every other value,
     * including 29 or a negative, falls to the LiveChatView branch.
     */
    public final int caseIndex;

    /**
     * Must be an instance of the class that caseIndex selects. For example, index 19 needs a
     * PKRecordsFragment, since invoke casts it before calling PKRecordsFragment.l.
     */
    public final Object target;

    public FragmentResultSupplier(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the target to its class and returns what that class's static helper
        // returns. The result type therefore varies by index, and callers must know what their
        // index yields.
        switch (this.caseIndex) {
            case 0:
                return DiamondBoxDialogFragment.c((DiamondBoxDialogFragment) this.target);
            case 1:
                return GameRecommendBottomDialogFragment.c((GameRecommendBottomDialogFragment) this.target);
            case 2:
                return GiftGivingListFragment.h((GiftGivingListFragment) this.target);
            case 3:
                return HitXmasJackpotDialogFragment.e((HitXmasJackpotDialogFragment) this.target);
            case 4:
                return LiveIntroductionDialogFragment.c((LiveIntroductionDialogFragment) this.target);
            case 5:
                return LiveRechargeDialogFragment.f((LiveRechargeDialogFragment) this.target);
            // Unlike its neighbours, this branch takes a CoverReviewFailedBinding rather than a
            // fragment, although the helper lives on LiveSetupFragment.
            case 6:
                return LiveSetupFragment.k((CoverReviewFailedBinding) this.target);
            case 7:
                return TimingChestDialogFragment.f((TimingChestDialogFragment) this.target);
            case 8:
                return WatchLotteryDialogFragment.e((WatchLotteryDialogFragment) this.target);
            case 9:
                return AnchorRtcCallDialogFragment.c((AnchorRtcCallDialogFragment) this.target);
            case 10:
                return AnchorRtcCallRuleFragment.c((AnchorRtcCallRuleFragment) this.target);
            case 11:
                return AnchorRtcCallSettingFragment.c((AnchorRtcCallSettingFragment) this.target);
            case 12:
                return AudiencePayRtcCallDialogFragment.c((AudiencePayRtcCallDialogFragment) this.target);
            case 13:
                return GalleryGiftRankingDetailsFragment.d((GalleryGiftRankingDetailsFragment) this.target);
            case 14:
                return GiftGalleryDialogFragment.c((GiftGalleryDialogFragment) this.target);
            case 15:
                return GiftGalleryMainFragment.c((GiftGalleryMainFragment) this.target);
            case 16:
                return LiveGiftTaskDialogFragment.c((LiveGiftTaskDialogFragment) this.target);
            case 17:
                return LiveGiftTaskSelectGiftFragment.e((LiveGiftTaskSelectGiftFragment) this.target);
            case 18:
                return PKManagerDialogFragment.c((PKManagerDialogFragment) this.target);
            case 19:
                return PKRecordsFragment.l((PKRecordsFragment) this.target);
            case 20:
                return PKRuleFragment.c((PKRuleFragment) this.target);
            case 21:
                return StartPKDialogFragment.d((StartPKDialogFragment) this.target);
            // Cases 22 to 24 target popups and 25 onward target views, so the target need not be a
            // fragment at all.
            case 22:
                return LiveAudienceRtcOperateGuidePopup.c((LiveAudienceRtcOperateGuidePopup) this.target);
            case 23:
                return LiveAudienceRtcRequestGuidePopup.a((LiveAudienceRtcRequestGuidePopup) this.target);
            case 24:
                return LiveMagicBallGuidePopup.a((LiveMagicBallGuidePopup) this.target);
            case 25:
                return GameRecommendBar.a((GameRecommendBar) this.target);
            case 26:
                return GiftBuffPropsView.a((GiftBuffPropsView) this.target);
            case 27:
                return SummerActivityView.b((SummerActivityView) this.target);
            case 28:
                return XmasActivityView.b((XmasActivityView) this.target);
            // Reached by any index above 28 or below 0, so a mistyped index lands here and fails
            // the cast unless the target is a LiveChatView.
            default:
                return LiveChatView.b((LiveChatView) this.target);
        }
    }
}
