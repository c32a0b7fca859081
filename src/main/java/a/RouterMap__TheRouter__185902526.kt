/*
 * Registers four routes under /module_common with TheRouter: one fragment and three activities.
 * init implements IRouterMapAPT and only forwards to the companion's addRoute. addRoute wraps each
 * path and class name in a RouteItem and hands it to addRouteItem in the order listed.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__185902526 : IRouterMapAPT {
    companion object {
        /**
         * Lists the same four paths as a JSON array, each entry carrying path, className, action,
         * description and an empty params object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_common/AdminRecordFragment\",\"className\":\"tv.woolive.live.common.ui.fragment.AdminRecordFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/WebViewActivity\",\"className\":\"tv.woolive.live.common.ui.activity.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/AdminActivity\",\"className\":\"tv.woolive.live.common.ui.activity.AdminActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_common/ForgetPayPwdVerifyActivity\",\"className\":\"tv.velnelin.live.common.ui.activity.ForgetPayPwdVerifyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // The two empty arguments stand where the JSON entries hold empty action and
            // description values.
            addRouteItem(
                RouteItem("/module_common/AdminRecordFragment",
                "tv.velnelin.live.common.ui.fragment.AdminRecordFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_common/WebViewActivity",
                "tv.velnelin.live.common.ui.activity.WebViewActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_common/AdminActivity",
                "tv.velnelin.live.common.ui.activity.AdminActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_common/ForgetPayPwdVerifyActivity",
                "tv.velnelin.live.common.ui.activity.ForgetPayPwdVerifyActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
