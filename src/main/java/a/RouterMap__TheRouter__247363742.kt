/*
 * Registers the live module's 12 page routes with TheRouter, binding each /module_live/ path to
 * the fully qualified name of an activity or fragment class. initDefaultRouteMap in
 * TheRouterServiceProvideInjecter creates this class by name and calls init, which runs the
 * companion's addRoute. ROUTERMAP0 repeats the 12 routes as JSON in the same order; the shown init
 * registers routes from the calls, not from that string.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of module_live, which the code navigates to; its generated map is not in the tree.
 */
@Keep
class RouterMap__TheRouter__247363742 : IRouterMapAPT {
    companion object {
        /**
         * JSON twin of addRoute's list, with an empty action, description and params for each
         * entry; editing one list leaves the other as it was.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/module_live/AnchorEventWishlistSettingFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AnchorLiveWishListSettingFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AnchorWishlistAudienceFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AudienceSideContributionRankFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/AudienceSideDiamondRankFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/ContributeChildFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.ContributeChildFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/DiamondRankFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.DiamondRankFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/LiveWatchActivity\",\"className\":\"tv.velnelin.live.live.ui.activity.LiveWatchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/NewLiveActivity\",\"className\":\"tv.velnelin.live.live.ui.activity.NewLiveActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/NewLiveEndActivity\",\"className\":\"tv.velnelin.live.live.ui.activity.NewLiveEndActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/PKContributionRankingFragment\",\"className\":\"tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/module_live/HostOnboardingActivity\",\"className\":\"tv.velnelin.live.live.ui.activity.HostOnboardingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * TAG and THEROUTER_APT_VERSION both carry 1.3.0.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.3.0."
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.0"

        @JvmStatic
        fun addRoute() {
            // Path first, class name second, then two empty strings, as in every entry of this
            // function.
            addRouteItem(
                RouteItem("/module_live/AnchorEventWishlistSettingFragment",
                "tv.velnelin.live.live.ui.fragment.AnchorEventWishlistSettingFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/AnchorLiveWishListSettingFragment",
                "tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/AnchorWishlistAudienceFragment",
                "tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/AudienceSideContributionRankFragment",
                "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/AudienceSideDiamondRankFragment",
                "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/ContributeChildFragment",
                "tv.velnelin.live.live.ui.fragment.ContributeChildFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/DiamondRankFragment",
                "tv.velnelin.live.live.ui.fragment.DiamondRankFragment", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/LiveWatchActivity",
                "tv.velnelin.live.live.ui.activity.LiveWatchActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/NewLiveActivity",
                "tv.velnelin.live.live.ui.activity.NewLiveActivity", "", "")
            )
            addRouteItem(
                RouteItem("/module_live/NewLiveEndActivity",
                "tv.velnelin.live.live.ui.activity.NewLiveEndActivity", "", "")
            )
            // The path has no pk segment even though the class sits in ui.fragment.pk, so the path
            // cannot be derived from the package. Only the explicit string here links the two.
            addRouteItem(
                RouteItem("/module_live/PKContributionRankingFragment",
                "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "", "")
            )
              // HostOnboardingActivity comes after PKContributionRankingFragment although H sorts
              // before P. The first 11 entries are in ASCII order of path but this one is not, in
              // both addRoute and ROUTERMAP0.
              addRouteItem(
                RouteItem("/module_live/HostOnboardingActivity",
                "tv.velnelin.live.live.ui.activity.HostOnboardingActivity", "", "")
              )
        }
    }

    /**
     * initDefaultRouteMap reaches this only if Class.forName finds
     * a.RouterMap__TheRouter__247363742 and its no-argument constructor succeeds; otherwise these
     * routes are skipped without an error.
     */
    override fun init() {
        // Each call re-runs the full list of 12 addRouteItem calls.
        addRoute()
    }
}
