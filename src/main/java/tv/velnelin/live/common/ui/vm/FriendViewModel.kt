/*
 * Loads friend, follow and fan lists from FriendRepository and posts each untyped result into one
 * LiveData, friendsData, so every list shares it and the latest result wins. The first three loads
 * take an explicit page, use a fixed page size of 20 and run on the IO dispatcher. getFollowList
 * and getFanList run on the main dispatcher and read the page from pageState, so callers must set
 * pageState.pageIndex before calling them.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.FriendRepository
import javax.inject.Inject

class FriendViewModel @Inject constructor(private val mRepo: FriendRepository) : BaseViewModel() {
    /**
     * Page size sent with every paged friends, new-follow and new-fan request. Example: page 3 at
     * size 20 is the repository's third block of 20.
     */
    val pageSize = 20
    private val friendsLiveData = MutableLiveData<Any>()
    val friendsData: MutableLiveData<Any> = friendsLiveData
    val pageState = PageState()
    fun getFriendsList(pageIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsLiveData.postValue(mRepo.getFriends(pageIndex, pageSize))
        }
    }

    fun getNewFollowList(pageIndex: Int, uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsLiveData.postValue(mRepo.getNewFollowList(uid, pageIndex, pageSize))
        }
    }

    fun getNewFanList(pageIndex: Int, uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            friendsLiveData.postValue(mRepo.getNewFanList(uid, pageIndex, pageSize))
        }
    }

    /**
     * No dispatcher is given, so the coroutine starts on viewModelScope's main dispatcher. That is
     * why value can be set directly instead of posted.
     */
    fun getFollowList(uid: String) {
        viewModelScope.launch {
            friendsLiveData.value = mRepo.getFollowList(uid, pageState.pageIndex)
        }
    }

    fun getFanList(uid: String) {
        viewModelScope.launch {
            friendsLiveData.value = mRepo.getFanList(uid, pageState.pageIndex)
        }
    }
    /**
     * pageIndex starts at 1, and no code here advances it.
     */
    class PageState {
        var pageIndex: Int = 1
    }
}
