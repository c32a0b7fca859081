/*
 * Registers six routes under /module_im with TheRouter: one fragment and five activities.
 * TheRouter calls init through IRouterMapAPT, and init only forwards to the companion's addRoute.
 * addRoute creates one RouteItem per entry and passes each to addRouteItem from top to bottom. A
 * path and the class it names need not share a simple name.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__357236634 : IRouterMapAPT {
    companion object {
        /**
         * Gives the same six paths as a JSON array whose entries hold path, className, action,
         * description and an empty params object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_im/ChatListFragment\",\"className\":\"tv.woolive.live.im.ui.fragment.ChatListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_im/ImOfficialMessageActivity\",\"className\":\"tv.woolive.live.im.ui.activity.ImOfficialMessageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_im/ImMessagePutActivity\",\"className\":\"tv.woolive.live.im.ui.activity.ImMessagePutActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_im/ImMessagePushEditActivity\",\"className\":\"tv.woolive.live.im.ui.activity.ImMessagePushEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_im/GreetListActivity\",\"className\":\"tv.woolive.live.im.ui.activity.GreetListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_im/ChatActivity\",\"className\":\"tv.woolive.live.im.ui.activity.ChatListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // Each RouteItem receives the path, then the class name, then two empty strings
            // matching the empty action and description in ROUTERMAP0.
            addRouteItem(
                RouteItem("/module_im/ChatListFragment",
                "tv.velnelin.live.im.ui.fragment.ChatListFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_im/ImOfficialMessageActivity",
                "tv.velnelin.live.im.ui.activity.ImOfficialMessageActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_im/ImMessagePutActivity",
                "tv.velnelin.live.im.ui.activity.ImMessagePutActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_im/ImMessagePushEditActivity",
                "tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_im/GreetListActivity",
                "tv.velnelin.live.im.ui.activity.GreetListActivity", "", "")
              )
              addRouteItem(
                RouteItem("/module_im/ChatActivity",
                "tv.velnelin.live.im.ui.activity.ChatListActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
