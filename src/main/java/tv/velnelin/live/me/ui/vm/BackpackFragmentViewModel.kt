/*
 * Loads backpack items by type, uses items or cancels their use, and refreshes the signed-in user
 * so the messaging client can log in again. Each public action launches a coroutine that calls the
 * repository's remote data source with the session token. The list is posted as a ResultState,
 * while use and cancel results are posted as code and message pairs. The page requested is read
 * from singleEvent when the request is built, so whatever page it holds at that moment is the one
 * loaded.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import result.ResultFactory
import tv.velnelin.live.common.ResultState
import app.message.MessageCenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.repo.UserSocialInfoRepository
import tv.velnelin.live.common.utils.IntState
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.me.bean.BackpackInfo
import tv.velnelin.live.me.repo.BackpackRemoteDataSource
import tv.velnelin.live.me.repo.BackpackRepository

@HiltViewModel
class BackpackFragmentViewModel @Inject constructor(
    private val mRepo: BackpackRepository,
    private val mUserInfoReposition: UserSocialInfoRepository,
):BaseViewModel(){
    val repository
        get() = mRepo
    private val userInfoRepository: UserSocialInfoRepository
        get() = mUserInfoReposition

    val backpackList= MutableLiveData<ResultState<List<BackpackInfo>>>()
    /**
     * Same MutableLiveData instance under a second name, so posting through either name reaches
     * the same observers.
     */
    val backpackListLive=backpackList

    val useResult=MutableLiveData<Pair<Int, String>>()
    val useResultLive=useResult

    val backpackState=MutableLiveData<Pair<Int, String>>()
    val backpackStateLive=backpackState

    fun getBackpackList(type :Int){
        viewModelScope.launch {
            runGetBackpackList(type)
        }
    }

    fun useBackpackItem(id:Int,count:Int){
        viewModelScope.launch {
            runUseBackpackItem(id,count)
        }
    }

    fun cancelUseBackpackItem(id:Int,count:Int){
        viewModelScope.launch {
            runCancelUseBackpackItem(id,count)
        }
    }

    /**
     * Page state read by runGetBackpackList; its page value goes into every list request.
     */
    val singleEvent = IntState()

    /**
     * Returns silently when no user or token is cached, when the refresh fails, or when the
     * refreshed user has no messaging token. The room id falls back to 1 when the cached user has
     * none. The new messaging token is set on MessageCenter before relogin is called.
     */
    suspend fun refreshUserInfo() {
        val currentUser = UserSession.getCurrentUser() ?: return
        val token = currentUser.token ?: return
        val result =
            userInfoRepository.refreshUserInfo(token, currentUser.im?.roomId ?: 1)
        if (result !is ResultFactory.Success) return
        val refreshUser = result.data as? User
        val sdkToken = refreshUser?.im?.token ?: return
        val messageCenter = MessageCenter.getInstance()
        messageCenter.token = sdkToken
        messageCenter.relogin()
    }

    private val source: BackpackRemoteDataSource
        get() = mRepo.remoteDataSource as BackpackRemoteDataSource

    private suspend fun runGetBackpackList(type: Int) {
        val result = source.getBackpackList(UserSession.getToken(), singleEvent.page, type)
        // Unchecked cast: the element type is not verified at runtime, so a payload of another
        // type only fails later, when an item is read.
        @Suppress("UNCHECKED_CAST")
        backpackList.postValue(result.toResultState() as ResultState<List<BackpackInfo>>)
    }

    private suspend fun runUseBackpackItem(id: Int, type: Int) {
        backpackState.postValue(source.useBackpackItem(UserSession.getToken(), id, type).toCodeMessage())
    }

    private suspend fun runCancelUseBackpackItem(id: Int, type: Int) {
        useResult.postValue(source.cancelUseBackpackItem(UserSession.getToken(), id, type).toCodeMessage())
    }
}
