/*
 * Adds five activity routes to TheRouter's table under the /module_login prefix. The framework
 * reaches them through init from IRouterMapAPT, and init only forwards to the companion's
 * addRoute. addRoute builds one RouteItem per path and passes it to addRouteItem, top to bottom.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1196209199 : IRouterMapAPT {
    companion object {
        /**
         * Holds the same five paths as a JSON array, each with path, className, action and
         * description strings and an empty params object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_login/ChangePasswordActivity\",\"className\":\"tv.woolive.live.login.ui.resetPassword.activity.ChangePasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/RecommendAnchorActivity\",\"className\":\"tv.woolive.live.login.ui.recommend.activity.RecommendAnchorActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/PhoneLoginActivity\",\"className\":\"tv.woolive.live.login.ui.login.activity.PhoneLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/OauthLoginActivity\",\"className\":\"tv.woolive.live.login.ui.login.activity.OauthLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_login/ChangePhoneActivity\",\"className\":\"tv.woolive.live.login.ui.login.activity.ChangePhoneActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // Each RouteItem takes the path first and the class name second, with empty strings
            // for the last two values.
            addRouteItem(
                RouteItem("/module_login/ChangePasswordActivity",
                "tv.velnelin.live.login.ui.resetPassword.activity.ChangePasswordActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_login/RecommendAnchorActivity",
                "tv.velnelin.live.login.ui.recommend.activity.RecommendAnchorActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_login/PhoneLoginActivity",
                "tv.velnelin.live.login.ui.login.activity.PhoneLoginActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_login/OauthLoginActivity",
                "tv.velnelin.live.login.ui.login.activity.OauthLoginActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_login/ChangePhoneActivity",
                "tv.velnelin.live.login.ui.login.activity.ChangePhoneActivity", "", "")
              )
        }
    }

    /**
     * Each call to init calls addRouteItem again with the same five items, so the result of
     * repeating it depends on addRouteItem.
     */
    override fun init() {
        addRoute()
    }
}
