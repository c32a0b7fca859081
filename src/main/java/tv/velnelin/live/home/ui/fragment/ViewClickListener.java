package tv.velnelin.live.home.ui.fragment;

import android.view.View;

import tv.velnelin.live.live.ui.fragment.LiveFirstChargeDialogFragment;
import tv.velnelin.live.live.ui.fragment.LivePayFragment;
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment;
import tv.velnelin.live.login.ui.login.activity.OauthLoginActivity;
import tv.velnelin.live.me.ui.activity.AboutUsActivity;
import tv.velnelin.live.me.ui.activity.AccountSecurityActivity;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.activity.LiveCenterActivity;
import tv.velnelin.live.me.ui.activity.SettingActivity;
import tv.velnelin.live.me.ui.activity.WalletActivity;
import tv.velnelin.live.me.ui.fragment.MeFragment;

/**
 * Shared click listener for many screens, selected only by index. Every target is a static method
 * given just the view, so no screen instance is held.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int index;

    public ViewClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The indices are positional. Renumbering or inserting a case changes the action of every
        // caller that passes a literal index.
        switch (index) {
        case 0:
            HomeFragment.openRankPage(view);
            return;
        case 1:
            HomeFragment.openSearchPage(view);
            return;
        case 2:
            LiveFirstChargeDialogFragment.onFeedbackClick(view);
            return;
        case 3:
            LivePayFragment.onTaskCenterClick(view);
            return;
        case 4:
            LiveRechargeDialogFragment.openFeedback(view);
            return;
        case 5:
            OauthLoginActivity.onPhoneLoginClick(view);
            return;
        case 6:
            AboutUsActivity.onEmptyClick(view);
            return;
        case 7:
            AccountSecurityActivity.onDeleteAccountClick(view);
            return;
        case 8:
            FAQActivity.onFeedbackClick(view);
            return;
        case 9:
            LiveCenterActivity.openLiveDataActivity(view);
            return;
        case 10:
            LiveCenterActivity.openRankingActivity(view);
            return;
        case 11:
            SettingActivity.onFeedbackClick(view);
            return;
        case 12:
            SettingActivity.onBlackListClick(view);
            return;
        case 13:
            SettingActivity.onAccountSecurityClick(view);
            return;
        case 14:
            SettingActivity.onLanguageSettingClick(view);
            return;
        case 15:
            SettingActivity.onAboutUsClick(view);
            return;
        case 16:
            WalletActivity.onRecordClick(view);
            return;
        case 17:
            MeFragment.openWallet(view);
            return;
        case 18:
            MeFragment.openSettings(view);
            return;
        case 19:
            MeFragment.showFollowsList(view);
            return;
        case 20:
            MeFragment.showFansList(view);
            return;
        case 21:
            MeFragment.openTaskCenter(view);
            return;
        case 22:
            MeFragment.showFriendsList(view);
            return;
        case 23:
            MeFragment.openLiveCenter(view);
            return;
        case 24:
            MeFragment.openUserLevel(view);
            return;
        case 25:
            MeFragment.openQRCodeScan(view);
            return;
        case 26:
            MeFragment.openFaq(view);
            return;
        // Any index outside 0 to 26, including negatives, lands here and opens the store.
        default:
            MeFragment.openStore(view);
            return;
        }
    }
}
