/*
 * Registers the home module's 15 page routes with TheRouter: each addRouteItem call in the
 * companion's addRoute binds a /module_home/ path to the fully qualified name of an activity or
 * fragment class. initDefaultRouteMap in TheRouterServiceProvideInjecter builds this class from
 * its name and calls init, which only runs addRoute. ROUTERMAP0 holds the same 15 routes as a JSON
 * array, in the same order. The shown init registers routes from the calls, not from that string.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of module_home, which the code navigates to; its generated map is not in the tree.
 */
@Keep
class RouterMap__TheRouter__1112346043 : IRouterMapAPT {
    /**
     * Constants and addRoute live in the companion, so registering needs no instance state, and
     * any instance registers exactly the same routes.
     */
    companion object {
        /**
         * JSON twin of addRoute's list, with path, className, an empty action and description, and
         * empty params for each entry; a route changed in addRoute alone leaves this copy as it
         * was.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_home/HomeFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HomeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/GameListActivity\",\"className\":\"tv.velnelin.live.home.ui.activity.GameListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/GameWebViewActivity\",\"className\":\"tv.velnelin.live.home.ui.activity.GameWebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/HomeRevenueRankFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/HomeSpendingRankFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/NewHomeRankActivity\",\"className\":\"tv.velnelin.live.home.ui.activity.NewHomeRankActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/SearchActivity\",\"className\":\"tv.velnelin.live.home.ui.activity.SearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/SearchLiveFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.SearchLiveFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/SearchUserFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.SearchUserFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/VideoListFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.VideoListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/HotVideosCategoriesFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/FollowVideoListFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.FollowVideoListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/HomeNewGameListFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/HomeRevenueSpendingRankFragment\",\"className\":\"tv.velnelin.live.home.ui.fragment.HomeRevenueSpendingRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_home/GameRtpActivity\",\"className\":\"tv.velnelin.live.home.ui.activity.GameRtpActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * TAG records KSP version 1.3.0, the same value that THEROUTER_APT_VERSION holds on its
         * own.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // RouteItem takes the navigation path first and the class to open second; the two
            // trailing strings are empty in every entry, just as action and description are in
            // ROUTERMAP0.
            addRouteItem(
                RouteItem("/module_home/HomeFragment",
                "tv.velnelin.live.home.ui.fragment.HomeFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/GameListActivity",
                "tv.velnelin.live.home.ui.activity.GameListActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/GameWebViewActivity",
                "tv.velnelin.live.home.ui.activity.GameWebViewActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/HomeRevenueRankFragment",
                "tv.velnelin.live.home.ui.fragment.HomeRevenueRankFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/HomeSpendingRankFragment",
                "tv.velnelin.live.home.ui.fragment.HomeSpendingRankFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/NewHomeRankActivity",
                "tv.velnelin.live.home.ui.activity.NewHomeRankActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/SearchActivity",
                "tv.velnelin.live.home.ui.activity.SearchActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/SearchLiveFragment",
                "tv.velnelin.live.home.ui.fragment.SearchLiveFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/SearchUserFragment",
                "tv.velnelin.live.home.ui.fragment.SearchUserFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_home/VideoListFragment",
                "tv.velnelin.live.home.ui.fragment.VideoListFragment", "", "")
            )
              addRouteItem(
                RouteItem("/module_home/HotVideosCategoriesFragment",
                "tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_home/FollowVideoListFragment",
                "tv.velnelin.live.home.ui.fragment.FollowVideoListFragment", "", "")
              )
              addRouteItem(
                RouteItem("/module_home/HomeNewGameListFragment",
                "tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment", "", "")
              )
              // This path is separate from the revenue rank and spending rank routes above, and
              // each is bound to its own fragment class.
              addRouteItem(
                RouteItem("/module_home/HomeRevenueSpendingRankFragment",
                "tv.velnelin.live.home.ui.fragment.HomeRevenueSpendingRankFragment", "", "")
              )
              // Last of the 15 calls; if any addRouteItem call throws, the routes after it are not
              // registered.
              addRouteItem(
                RouteItem("/module_home/GameRtpActivity",
                "tv.velnelin.live.home.ui.activity.GameRtpActivity", "", "")
              )
        }
    }

    /**
     * Reached from initDefaultRouteMap only when Class.forName finds
     * a.RouterMap__TheRouter__1112346043 and its no-argument constructor succeeds. A renamed class
     * or package makes newInstance return null, and every route here is then skipped without an
     * error.
     */
    override fun init() {
        // Each call to init runs the full list of registrations again.
        addRoute()
    }
}
