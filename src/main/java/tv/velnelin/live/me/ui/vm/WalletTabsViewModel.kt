/*
 * Builds the wallet's two tab fragments, recharge then withdraw, through TheRouter paths, and
 * tells each its record type through wallet_record_type; currentTab keeps the selected index.
 */
package tv.velnelin.live.me.ui.vm

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.BaseViewModel

class WalletTabsViewModel : BaseViewModel() {
    val tabFragments: ArrayList<Fragment> =
        arrayListOf(
            TheRouter.build("/module_me/RechargeFragment")
                .withString("wallet_record_type", "recharge")
                .createFragment<Fragment>()!!,
            TheRouter.build("/module_me/WithDrawFragment")
                .withString("wallet_record_type", "withdraw")
                .createFragment<Fragment>()!!,
        )
    /**
     * This is an index into tabFragments: 0 is recharge and 1 is withdraw.
     */
    var currentTab: Int = 0
}
