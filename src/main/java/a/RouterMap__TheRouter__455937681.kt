/*
 * Registers two activity routes under /module_main with TheRouter. IRouterMapAPT's init only calls
 * the companion's addRoute, which passes each RouteItem to addRouteItem in the order listed.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__455937681 : IRouterMapAPT {
    companion object {
        /**
         * Holds the same two paths as a JSON array, each entry with empty action, description and
         * params.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_main/MainActivity\",\"className\":\"tv.woolive.live.main.ui.activity.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_main/DeepLinkActivity\",\"className\":\"tv.woolive.live.main.ui.activity.DeepLinkActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // The path comes first and the class name second; the two empty strings match the
            // empty action and description in ROUTERMAP0.
            addRouteItem(
                RouteItem("/module_main/MainActivity",
                "tv.velnelin.live.main.ui.activity.MainActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_main/DeepLinkActivity",
                "tv.velnelin.live.main.ui.activity.DeepLinkActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
