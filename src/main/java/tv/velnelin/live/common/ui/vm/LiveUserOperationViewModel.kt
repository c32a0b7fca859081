/*
 * Runs follow, block, mute, kick and report requests through FollowRepository on the IO dispatcher
 * and posts each reply, a Pair<Int, String>, into a LiveData for the screens. The block and mute
 * holders are lazy ValueTrackingLiveData instances, created on the first read of .value. A screen
 * and a request that both go through the Lazy therefore share one instance. Several operations
 * share a holder, so overlapping calls leave the last reply.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import org.json.JSONArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.live.repo.FollowRepository

class LiveUserOperationViewModel @Inject constructor(private val mRepo: FollowRepository) : BaseViewModel() {

    /**
     * blockUser and unBlockUser both post here, and getUserActionDialog hands out this same
     * instance.
     */
    val userActionDialogLazy = lazy { ValueTrackingLiveData<Pair<Int, String>>() }

    val blockUserLiveData =  MutableLiveData<Pair<Int, String>>()

    fun blockUser(
        blocked_id: Int,
        unblock: Boolean = false,
        fromScene: Int = 0,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            userActionDialogLazy.value.postValue(mRepo.blockUser(blocked_id, unblock, fromScene))
        }
    }

    val followLiveData =  MutableLiveData<Pair<Int, String>>()

    fun getUserActionDialog() = userActionDialogLazy.value

    fun followUser(
        follow_id: Int,
        followed: Boolean?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The screens read follow results from blockUserLiveData, unfollow results from
            // followLiveData (where unFollowUser and batchFollowUsers post) and block and unblock
            // results from getUserActionDialog().
            blockUserLiveData.postValue(mRepo.followUser(follow_id, followed))
        }
    }

    fun unFollowUser(follow_id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // unFollowUser and batchFollowUsers share followLiveData, so a screen cannot tell
            // their replies apart by holder.
            followLiveData.postValue(mRepo.unFollowUser(follow_id))
        }
    }

    fun batchFollowUsers(follow_users: JSONArray?) {
        viewModelScope.launch(Dispatchers.IO) {
            followLiveData.postValue(mRepo.batchFollowUsers(follow_users))
        }
    }

    val reportLiveData =  MutableLiveData<Pair<Int, String>>()

    val reportDialogLazy = lazy { ValueTrackingLiveData<Pair<Int, String>>() }
    fun chatMute(mute_id: Int, mute_period: Int, mute_name: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Mute replies go to the lazy report dialog holder, not to reportLiveData, which only
            // reportUser fills.
            reportDialogLazy.value.postValue(mRepo.chatMute(mute_id, mute_period, mute_name))
        }
    }

    val kickOutLiveData = MutableLiveData<Pair<Int, String>>()

    fun kickOutUser(kick_user: Int, kick_name: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            kickOutLiveData.postValue(mRepo.kickOutUser(kick_user, kick_name))
        }
    }
    fun reportUser(report_id: Int, report_name: Int,fromScene:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // fromScene is a String here but an Int in blockUser and unBlockUser.
            reportLiveData.postValue(mRepo.reportUser(report_id, report_name,fromScene))
        }
    }

    fun unBlockUser(unblock_id: Int, fromScene: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userActionDialogLazy.value.postValue(mRepo.unBlockUser(unblock_id, fromScene))
        }
    }

    val blockDialogLazy = lazy { ValueTrackingLiveData<Any?>() }

}
