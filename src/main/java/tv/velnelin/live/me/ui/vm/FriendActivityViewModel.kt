/*
 * Builds tab routes for a friends screen: each Navigator targets "/module_me/NewFriendFragment"
 * with a friend_type and the given user_id. The route count and order depend on whether the id is
 * positive.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import com.therouter.TheRouter
import com.therouter.router.Navigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tv.velnelin.live.base.ui.BaseViewModel

@HiltViewModel
class FriendActivityViewModel @Inject constructor() : BaseViewModel() {
    val routeResult = MutableLiveData<Pair<Boolean, String>>()
    var tabType = 0

    /**
     * A positive userId gives two routes (follows, fans). Zero or a negative id gives three
     * (friends, follows, fans). For example, 42 yields 2 entries and 0 yields 3.
     */
    fun buildFriendRoutes(userId: Int): List<Navigator> {
        val routeList = mutableListOf<Navigator>()
        if (userId > 0) {
            routeList += TheRouter
                .build("/module_me/NewFriendFragment")
                .withString("friend_type", "follows")
                .withInt("user_id", userId)
            routeList += TheRouter
                .build("/module_me/NewFriendFragment")
                .withString("friend_type", "fans")
                .withInt("user_id", userId)
        } else {
            // Zero and negative ids reach this branch and are still passed unchanged as user_id.
            routeList += TheRouter
                .build("/module_me/NewFriendFragment")
                .withString("friend_type", "friends")
                .withInt("user_id", userId)
            routeList += TheRouter
                .build("/module_me/NewFriendFragment")
                .withString("friend_type", "follows")
                .withInt("user_id", userId)
            routeList += TheRouter
                .build("/module_me/NewFriendFragment")
                .withString("friend_type", "fans")
                .withInt("user_id", userId)
        }
        return routeList
    }
}
