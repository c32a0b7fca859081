/*
 * Creates date, week and month variants of one routed fragment page and keeps a tab index for
 * whatever screen uses them.
 */
package tv.velnelin.live.me.ui.vm

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.velnelin.live.base.ui.BaseViewModel

@HiltViewModel
class LiveDataViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Nothing here bounds this index, but only 0 to 2 match an entry in the list that
     * createFragments returns.
     */
    var tabIndex: Int = 0

    /**
     * 初始化 tab fragment
     */
    fun createFragments(): List<Fragment> {
        // The !! throws if the route yields no fragment.
        val dateF = TheRouter.build("/module_me/LiveDataFragment")
            .withString("live_data_type", "date")
            .createFragment<Fragment>()!!
        val weekF = TheRouter.build("/module_me/LiveDataFragment")
            .withString("live_data_type", "week")
            .createFragment<Fragment>()!!
        val monthF = TheRouter.build("/module_me/LiveDataFragment")
            .withString("live_data_type", "month")
            .createFragment<Fragment>()!!
        // This order maps index 0, 1 and 2 to date, week and month.
        return listOf(dateF, weekF, monthF)
    }


}
