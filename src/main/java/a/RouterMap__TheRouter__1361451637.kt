/*
 * Registers the me module's 45 page routes with TheRouter: each addRouteItem call binds a
 * /module_me/ path to the fully qualified name of an activity or fragment class.
 * TheRouterServiceProvideInjecter's initDefaultRouteMap creates this class from its name and calls
 * init, which only runs the companion's addRoute. ROUTERMAP0 repeats the same 45 routes as a JSON
 * array, in the same order; the shown init builds routes from the calls, not from that string.
 * Both lists run in ASCII order of path, which puts an upper-case letter ahead of any lower-case
 * one.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of module_me, which the code navigates to; its generated map is not in the tree.
 */
@Keep
class RouterMap__TheRouter__1361451637 : IRouterMapAPT {
    /**
     * Because the constants and addRoute sit in the companion, registration needs no instance
     * state, and every instance of this class would register exactly the same items.
     */
    companion object {
        /**
         * Each JSON object carries path, className, an empty action and description, and an empty
         * params object, one per addRouteItem call below. A route added or renamed in addRoute
         * alone leaves this copy behind.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_me/AboutUsActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.AboutUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/AccountSecurityActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.AccountSecurityActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/AgencySettlementActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.AgencySettlementActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/AgencySettlementInfoActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/BackpackActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.BackpackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/BackpackFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.BackpackFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/BindAgencyActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.BindAgencyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/BlackListActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.BlackListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/DeleteAccountActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.DeleteAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/DiamondExchangeActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.DiamondExchangeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/DrawingAccountActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.DrawingAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/FAQActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.FAQActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/FeedbackActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.FeedbackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/FriendActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.FriendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/HonorRollActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.HonorRollActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/IncomeBillActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.IncomeBillActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/IncomeBillFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.IncomeBillFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/LanguageSettingActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.LanguageSettingsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/LiveCenterActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.LiveCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/LiveCenterDataFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/LiveDataActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.LiveDataActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/LiveDataFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.LiveDataFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/NewFriendFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.NewFriendFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/PersonInfoActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.PersonInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/QRCodeResultActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.QRCodeResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/QRCodeScanningActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.QRCodeScanningActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/RankingActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.RankingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/RankingFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.RankingFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/RechargeFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.RechargeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/SettingActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.SettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/StoreActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.StoreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/StoreCategoryFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.StoreCategoryFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/UserLevelActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.UserLevelActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/ViolationActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.ViolationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WalletActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WalletActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WalletRecordActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WalletRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WalletWithDrawActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WalletWithDrawActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WalletWithDrawSubmitActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithDrawFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.WithDrawFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalAccountActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalAccountInfoFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalAccountMethodFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalRecordActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WithdrawalRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalRecordDetailActivity\",\"className\":\"tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_me/WithdrawalRecordFragment\",\"className\":\"tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * TAG names KSP version 1.3.0, the same value that THEROUTER_APT_VERSION holds on its own.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // RouteItem's first argument is the path that callers navigate to, and the second is
            // the class to open. The two trailing strings are empty in every entry here, matching
            // the empty action and description in ROUTERMAP0.
            addRouteItem(
                RouteItem("/module_me/AboutUsActivity",
                "tv.velnelin.live.me.ui.activity.AboutUsActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/AccountSecurityActivity",
                "tv.velnelin.live.me.ui.activity.AccountSecurityActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/AgencySettlementActivity",
                "tv.velnelin.live.me.ui.activity.AgencySettlementActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/AgencySettlementInfoActivity",
                "tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity", "", "")
            )
            // An activity and a fragment of one screen get separate paths:
            // /module_me/BackpackActivity and /module_me/BackpackFragment resolve to classes in
            // the ui.activity and ui.fragment packages respectively.
            addRouteItem(
                RouteItem("/module_me/BackpackActivity",
                "tv.velnelin.live.me.ui.activity.BackpackActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/BackpackFragment",
                "tv.velnelin.live.me.ui.fragment.BackpackFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/BindAgencyActivity",
                "tv.velnelin.live.me.ui.activity.BindAgencyActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/BlackListActivity",
                "tv.velnelin.live.me.ui.activity.BlackListActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/DeleteAccountActivity",
                "tv.velnelin.live.me.ui.activity.DeleteAccountActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/DiamondExchangeActivity",
                "tv.velnelin.live.me.ui.activity.DiamondExchangeActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/DrawingAccountActivity",
                "tv.velnelin.live.me.ui.activity.DrawingAccountActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/FAQActivity",
                "tv.velnelin.live.me.ui.activity.FAQActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/FeedbackActivity",
                "tv.velnelin.live.me.ui.activity.FeedbackActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/FriendActivity",
                "tv.velnelin.live.me.ui.activity.FriendActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/HonorRollActivity",
                "tv.velnelin.live.me.ui.activity.HonorRollActivity", "", "")
            )
            // IncomeBill follows the same pattern: one activity route and one fragment route, each
            // with a path matching its own class.
            addRouteItem(
                RouteItem("/module_me/IncomeBillActivity",
                "tv.velnelin.live.me.ui.activity.IncomeBillActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/IncomeBillFragment",
                "tv.velnelin.live.me.ui.fragment.IncomeBillFragment", "", "")
            )
            // The path drops an s that the class name has. Callers must navigate to
            // /module_me/LanguageSettingActivity, and the route then opens
            // LanguageSettingsActivity, so this path cannot be rebuilt from the class's simple
            // name.
            addRouteItem(
                RouteItem("/module_me/LanguageSettingActivity",
                "tv.velnelin.live.me.ui.activity.LanguageSettingsActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/LiveCenterActivity",
                "tv.velnelin.live.me.ui.activity.LiveCenterActivity", "", "")
            )
            // Two data fragments are registered: this one under /module_me/LiveCenterDataFragment,
            // and LiveDataFragment two entries further down, each bound to its own class.
            addRouteItem(
                RouteItem("/module_me/LiveCenterDataFragment",
                "tv.velnelin.live.me.ui.fragment.LiveCenterDataFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/LiveDataActivity",
                "tv.velnelin.live.me.ui.activity.LiveDataActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/LiveDataFragment",
                "tv.velnelin.live.me.ui.fragment.LiveDataFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/NewFriendFragment",
                "tv.velnelin.live.me.ui.fragment.NewFriendFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/PersonInfoActivity",
                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "", "")
            )
            // The QR code result and scanning screens are two separate activity routes; ASCII
            // order puts Result (R, 82) before Scanning (S, 83).
            addRouteItem(
                RouteItem("/module_me/QRCodeResultActivity",
                "tv.velnelin.live.me.ui.activity.QRCodeResultActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/QRCodeScanningActivity",
                "tv.velnelin.live.me.ui.activity.QRCodeScanningActivity", "", "")
            )
            // Apart from the language-setting entry, every path here ends with its class's simple
            // name, and the Activity or Fragment suffix matches the ui.activity or ui.fragment
            // package the class sits in, as with RankingActivity and RankingFragment.
            addRouteItem(
                RouteItem("/module_me/RankingActivity",
                "tv.velnelin.live.me.ui.activity.RankingActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/RankingFragment",
                "tv.velnelin.live.me.ui.fragment.RankingFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/RechargeFragment",
                "tv.velnelin.live.me.ui.fragment.RechargeFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/SettingActivity",
                "tv.velnelin.live.me.ui.activity.SettingActivity", "", "")
            )
            // The store has an activity route and a category fragment route. StoreActivity comes
            // first because a path that is a prefix of another sorts before it.
            addRouteItem(
                RouteItem("/module_me/StoreActivity",
                "tv.velnelin.live.me.ui.activity.StoreActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/StoreCategoryFragment",
                "tv.velnelin.live.me.ui.fragment.StoreCategoryFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/UserLevelActivity",
                "tv.velnelin.live.me.ui.activity.UserLevelActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/ViolationActivity",
                "tv.velnelin.live.me.ui.activity.ViolationActivity", "", "")
            )
            // The wallet routes start here: WalletActivity, WalletRecordActivity,
            // WalletWithDrawActivity and WalletWithDrawSubmitActivity, each a separate activity
            // with its own path.
            addRouteItem(
                RouteItem("/module_me/WalletActivity",
                "tv.velnelin.live.me.ui.activity.WalletActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WalletRecordActivity",
                "tv.velnelin.live.me.ui.activity.WalletRecordActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WalletWithDrawActivity",
                "tv.velnelin.live.me.ui.activity.WalletWithDrawActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WalletWithDrawSubmitActivity",
                "tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity", "", "")
            )
            // /module_me/WithDrawFragment comes before every /module_me/Withdrawal path because
            // upper-case D (68) sorts before lower-case d (100). A new route goes in by the same
            // rule to keep the ASCII order that ROUTERMAP0 shares.
            addRouteItem(
                RouteItem("/module_me/WithDrawFragment",
                "tv.velnelin.live.me.ui.fragment.WithDrawFragment", "", "")
            )
            // Withdrawal account has one activity plus two fragments, info and method, each under
            // its own path.
            addRouteItem(
                RouteItem("/module_me/WithdrawalAccountActivity",
                "tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WithdrawalAccountInfoFragment",
                "tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WithdrawalAccountMethodFragment",
                "tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment", "", "")
            )
            // Withdrawal records likewise have an activity, a detail activity and a fragment,
            // which make three separate routes.
            addRouteItem(
                RouteItem("/module_me/WithdrawalRecordActivity",
                "tv.velnelin.live.me.ui.activity.WithdrawalRecordActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_me/WithdrawalRecordDetailActivity",
                "tv.velnelin.live.me.ui.activity.WithdrawalRecordDetailActivity", "", "")
            )
            // Last of the 45 registrations. If any addRouteItem call above throws, the entries
            // after it, including this one, are not registered.
            addRouteItem(
                RouteItem("/module_me/WithdrawalRecordFragment",
                "tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment", "", "")
            )
        }
    }

    /**
     * Called by initDefaultRouteMap after it creates this class by name. Renaming the class or its
     * package without updating the list there makes newInstance return null, the cast-and-call is
     * skipped, and none of these routes is registered.
     */
    override fun init() {
        // Runs the companion's addRoute, so each call to init registers the full list again.
        addRoute()
    }
}
