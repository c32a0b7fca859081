/*
 * Registers two TheRouter routes, one fragment and one activity, each mapping a path to a class
 * name. init, the IRouterMapAPT entry point, calls the companion's addRoute, which passes each
 * RouteItem to addRouteItem in the order listed.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1104049191 : IRouterMapAPT {
    companion object {
        /**
         * Describes the same two paths as a JSON array whose entries carry path, className,
         * action, description and an empty params object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_explore/ExploreFragment\",\"className\":\"tv.woolive.live.explore.ui.fragment.ExploreFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_explore/ExploreCountryActivity\",\"className\":\"tv.woolive.live.explore.ui.activity.ExploreCountryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // The two empty trailing arguments match the empty action and description values in
            // ROUTERMAP0.
            addRouteItem(
                RouteItem("/module_explore/ExploreFragment",
                "tv.velnelin.live.explore.ui.fragment.ExploreFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_explore/ExploreCountryActivity",
                "tv.velnelin.live.explore.ui.activity.ExploreCountryActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
