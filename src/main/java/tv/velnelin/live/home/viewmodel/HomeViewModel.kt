package tv.velnelin.live.home.viewmodel

import com.therouter.TheRouter
import com.therouter.router.Navigator
import tv.velnelin.live.base.ui.BaseViewModel

/**
 * State of the Home tab (HomeFragment): its three pages, Home (live rooms by category), Follow
 * and Discovery (games), in tab order, and the page shown.
 */
class HomeViewModel : BaseViewModel() {

    val fragmentList: List<Navigator> = listOf(
        TheRouter.build("/module_home/HotVideosCategoriesFragment"),
        TheRouter.build("/module_home/FollowVideoListFragment"),
        TheRouter.build("/module_home/HomeNewGameListFragment"),
    )

    /** The page the tab opens on: Home. */
    val defaultPosition: Int = 0

    /** The page shown now; HomePageChangeCallback keeps it. */
    @JvmField
    var selectedPage: Int = defaultPosition
}
