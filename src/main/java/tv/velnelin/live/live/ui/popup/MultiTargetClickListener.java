/*
 * Serves as one click listener shared by many unrelated screens: the index given at construction
 * picks which static handler to call, and the untyped target is cast to that handler's expected
 * type only when the click arrives. Indexes 0 to 2 reach popups, 3 to 7 custom views, 8 a game
 * notice, 9 a login fragment and 10 upward the account and settings activities. The pairing of
 * index and target is set only by whoever constructs the listener, so both must be changed
 * together.
 */
package tv.velnelin.live.live.ui.popup;

import android.view.View;

import tv.velnelin.live.common.bean.GameNoticeInfo;
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher;
import tv.velnelin.live.live.ui.view.CommonNoticesBar;
import tv.velnelin.live.live.ui.view.DiamondsPoolDivideBar;
import tv.velnelin.live.live.ui.view.LiveFloatLayout;
import tv.velnelin.live.live.ui.view.NewBeautyControlView;
import tv.velnelin.live.live.ui.view.PhotoUploadCardView;
import tv.velnelin.live.live.ui.view.PlayGameNoticeView;
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment;
import tv.velnelin.live.me.ui.activity.AgencySettlementActivity;
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity;
import tv.velnelin.live.me.ui.activity.BackpackActivity;
import tv.velnelin.live.me.ui.activity.BindAgencyActivity;
import tv.velnelin.live.me.ui.activity.DiamondExchangeActivity;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.activity.FansActivity;
import tv.velnelin.live.me.ui.activity.FriendActivity;
import tv.velnelin.live.me.ui.activity.HonorRollActivity;
import tv.velnelin.live.me.ui.activity.IncomeBillActivity;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity;
import tv.velnelin.live.me.ui.activity.LiveDataActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoActivity;
import tv.velnelin.live.me.ui.activity.QRCodeScanningActivity;
import tv.velnelin.live.me.ui.activity.RankingActivity;
import tv.velnelin.live.me.ui.activity.StoreActivity;
import tv.velnelin.live.me.ui.activity.UserLevelActivity;
import tv.velnelin.live.me.ui.activity.WalletRecordActivity;
import tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity;
import tv.velnelin.live.me.ui.activity.WithdrawalRecordActivity;

public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Selects the handler; 29 and any value above 29 or below 0 land in the default branch.
     */
    public final int index;
    /**
     * Held as Object so one class can wrap every target; a target of the wrong type for its index
     * is not caught at construction and fails with a ClassCastException on the first click.
     */
    public final Object target;

    public MultiTargetClickListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes are the contract with callers, so renumbering a case sends existing listeners to
        // a different handler and cast; a new target needs a new number.
        switch (this.index) {
            case 0:
                // The first three cases take popup instances, each reaching its confirm or close
                // handler.
                LiveNotLevelPopup.onConfirmClick((LiveNotLevelPopup) this.target, view);
                return;
            case 1:
                LiveSwitchRoomTypeFailedPopup.onConfirmClick((LiveSwitchRoomTypeFailedPopup) this.target, view);
                return;
            case 2:
                LiveWarningPopup.onCloseClick((LiveWarningPopup) this.target, view);
                return;
            case 3:
                // Indexes 3 to 7 take custom view instances from the live view package.
                CommonNoticesBar.onCloseClick((CommonNoticesBar) this.target, view);
                return;
            case 4:
                DiamondsPoolDivideBar.onHideClick((DiamondsPoolDivideBar) this.target, view);
                return;
            case 5:
                LiveFloatLayout.closeFloat((LiveFloatLayout) this.target, view);
                return;
            case 6:
                NewBeautyControlView.resetOnClick((NewBeautyControlView) this.target, view);
                return;
            case 7:
                PhotoUploadCardView.onPhotoCardClick((PhotoUploadCardView) this.target, view);
                return;
            case 8:
                // Here the target is a GameNoticeInfo rather than the view class that owns the
                // handler, so the handler gets the notice data directly.
                PlayGameNoticeView.onGameInfoClick((GameNoticeInfo) this.target, view);
                return;
            case 9:
                // Index 9 is the one fragment target; its handler receives the PhoneLoginFragment
                // itself.
                PhoneLoginFragment.onSwitchFilterClicked((PhoneLoginFragment) this.target, view);
                return;
            case 10:
                // From 10 onward each case passes the activity to its own static back, close or
                // finish handler.
                AgencySettlementActivity.onBackClicked((AgencySettlementActivity) this.target, view);
                return;
            case 11:
                AgencySettlementInfoActivity.closePage((AgencySettlementInfoActivity) this.target, view);
                return;
            case 12:
                BackpackActivity.onBackClick((BackpackActivity) this.target, view);
                return;
            case 13:
                BindAgencyActivity.onBackClick((BindAgencyActivity) this.target, view);
                return;
            case 14:
                DiamondExchangeActivity.onBackClick((DiamondExchangeActivity) this.target, view);
                return;
            case 15:
                FAQActivity.onBackClick((FAQActivity) this.target, view);
                return;
            case 16:
                FansActivity.onNavigationClick((FansActivity) this.target, view);
                return;
            case 17:
                FriendActivity.onBackClick((FriendActivity) this.target, view);
                return;
            case 18:
                HonorRollActivity.onBackClick((HonorRollActivity) this.target, view);
                return;
            case 19:
                IncomeBillActivity.onBackClick((IncomeBillActivity) this.target, view);
                return;
            case 20:
                LanguageSettingsActivity.onNavigationClick((LanguageSettingsActivity) this.target, view);
                return;
            case 21:
                LiveDataActivity.onFinishClick((LiveDataActivity) this.target, view);
                return;
            case 22:
                // The target for index 22 is cast to FragmentCallbackDispatcher, not to
                // PersonInfoActivity, so callers must pass that dispatcher.
                PersonInfoActivity.onItemClick((FragmentCallbackDispatcher) this.target, view);
                return;
            case 23:
                QRCodeScanningActivity.onBackClick((QRCodeScanningActivity) this.target, view);
                return;
            case 24:
                RankingActivity.onBackClick((RankingActivity) this.target, view);
                return;
            case 25:
                StoreActivity.closeStore((StoreActivity) this.target, view);
                return;
            case 26:
                UserLevelActivity.onNavigationClick((UserLevelActivity) this.target, view);
                return;
            case 27:
                WalletRecordActivity.onBackClick((WalletRecordActivity) this.target, view);
                return;
            case 28:
                WithdrawalAccountActivity.onBackClicked((WithdrawalAccountActivity) this.target, view);
                return;
            default:
                // Reached for 29 and for every unlisted index; a mismatched target then fails the
                // WithdrawalRecordActivity cast rather than being ignored.
                WithdrawalRecordActivity.onBackClicked((WithdrawalRecordActivity) this.target, view);
                return;
        }
    }
}
