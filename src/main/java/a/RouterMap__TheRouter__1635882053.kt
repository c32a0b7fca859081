/*
 * Adds two routes under /module_activity to TheRouter, one fragment and one activity. The
 * IRouterMapAPT init method only calls the companion's addRoute, which gives each RouteItem to
 * addRouteItem in turn.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1635882053 : IRouterMapAPT {
    companion object {
        /**
         * Describes the same two paths as a JSON array of route entries with empty action,
         * description and params.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_activity/ActivityFragment\",\"className\":\"tv.woolive.live.activity.ui.fragment.ActivityFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_activity/TaskCenterActivity\",\"className\":\"tv.woolive.live.activity.ui.activity.TaskCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // Paths are registered in the order written here.
            addRouteItem(
                RouteItem("/module_activity/ActivityFragment",
                "tv.velnelin.live.activity.ui.fragment.ActivityFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_activity/TaskCenterActivity",
                "tv.velnelin.live.activity.ui.activity.TaskCenterActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
