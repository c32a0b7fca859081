/*
 * Registers one route with TheRouter, /base/PhotoPagerActivity, and its activity class name. init,
 * required by IRouterMapAPT, calls the companion's addRoute, which passes that single RouteItem to
 * addRouteItem.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__415557276 : IRouterMapAPT {
    companion object {
        /**
         * The same single path as a one-element JSON array with empty action, description and
         * params.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/base/PhotoPagerActivity\",\"className\":\"tv.woolive.live.base.ui.photoViewer.PhotoPagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
                RouteItem("/base/PhotoPagerActivity",
                "tv.velnelin.live.base.ui.photoViewer.PhotoPagerActivity", "", "")
              )
        }
    }

    override fun init() {
        addRoute()
    }
}
