/*
 * Click listener whose construction index fixes one action. Most indexes navigate through
 * TheRouter to a route path, three delegate to static handlers in live-module fragments, and one
 * does nothing. It keeps no fragment reference, so the clicked view is the only runtime input, and
 * only the three delegating cases use it.
 */
package tv.velnelin.live.home.ui.fragment;

import android.view.View;

import com.therouter.TheRouter;

import tv.velnelin.live.live.ui.fragment.LiveFirstChargeDialogFragment;
import tv.velnelin.live.live.ui.fragment.LivePayFragment;
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int index;

    /**
     * No range check here; the index is only interpreted when a click arrives.
     */
    public ViewClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 through 26 are matched explicitly; 27 and every other value, negative ones
        // included, land on the store route in default.
        switch (index) {
        case 0:
            // Each navigation builds a fresh request from a string path, so a path with no
            // registered target fails only at click time.
            TheRouter.build("/module_home/NewHomeRankActivity").navigation();
            return;
        case 1:
            TheRouter.build("/module_home/SearchActivity").navigation();
            return;
        case 2:
            // Cases 2 to 4 pass the clicked view to static handlers in live-module fragments
            // instead of building a route here.
            LiveFirstChargeDialogFragment.onFeedbackClick(view);
            return;
        case 3:
            LivePayFragment.onTaskCenterClick(view);
            return;
        case 4:
            LiveRechargeDialogFragment.openFeedback(view);
            return;
        case 5:
            TheRouter.build("/module_login/PhoneLoginActivity").navigation();
            return;
        case 6:
            // No action on click
            return;
        case 7:
            TheRouter.build("/module_me/DeleteAccountActivity").navigation();
            return;
        case 8:
            // Cases 8 and 11 build the same route, so either index opens the same screen.
            TheRouter.build("/module_me/FeedbackActivity").navigation();
            return;
        case 9:
            TheRouter.build("/module_me/LiveDataActivity").navigation();
            return;
        case 10:
            TheRouter.build("/module_me/RankingActivity").navigation();
            return;
        case 11:
            TheRouter.build("/module_me/FeedbackActivity").navigation();
            return;
        case 12:
            TheRouter.build("/module_me/BlackListActivity").navigation();
            return;
        case 13:
            TheRouter.build("/module_me/AccountSecurityActivity").navigation();
            return;
        case 14:
            TheRouter.build("/module_me/LanguageSettingActivity").navigation();
            return;
        case 15:
            TheRouter.build("/module_me/AboutUsActivity").navigation();
            return;
        case 16:
            TheRouter.build("/module_me/WalletRecordActivity").navigation();
            return;
        case 17:
            TheRouter.build("/module_me/WalletActivity").navigation();
            return;
        case 18:
            TheRouter.build("/module_me/SettingActivity").navigation();
            return;
        case 19:
            // The three friend-list cases differ only in friend_type, follows, fans or friends;
            // each passes user_id 0.
            TheRouter.build("/module_me/FriendActivity").withString("friend_type", "follows").withInt("user_id", 0).navigation();
            return;
        case 20:
            TheRouter.build("/module_me/FriendActivity").withString("friend_type", "fans").withInt("user_id", 0).navigation();
            return;
        case 21:
            TheRouter.build("/module_activity/TaskCenterActivity").navigation();
            return;
        case 22:
            TheRouter.build("/module_me/FriendActivity").withString("friend_type", "friends").withInt("user_id", 0).navigation();
            return;
        case 23:
            TheRouter.build("/module_me/LiveCenterActivity").navigation();
            return;
        case 24:
            TheRouter.build("/module_me/UserLevelActivity").navigation();
            return;
        case 25:
            TheRouter.build("/module_me/QRCodeScanningActivity").navigation();
            return;
        case 26:
            TheRouter.build("/module_me/FAQActivity").navigation();
            return;
        default:
            TheRouter.build("/module_me/StoreActivity").navigation();
            return;
        }
    }
}
