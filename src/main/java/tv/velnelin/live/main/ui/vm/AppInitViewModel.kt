/*
 * Runs app initialisation and guest login through AppInitRepository in viewModelScope, posting
 * each repository result to its own LiveData. The skin, sub-data and boolean fields are plain
 * state for callers to set and read; nothing in this view model touches them.
 */
package tv.velnelin.live.main.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.bean.InitSubDataInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.skin.ActivityResourceConfig
import tv.velnelin.live.main.repo.AppInitRepository

class AppInitViewModel @Inject constructor(
    private val mRepo: AppInitRepository
) : BaseViewModel() {
    private val _initState = MutableLiveData<ResultState<InitDataInfo>>()
    val initStateLiveData: LiveData<ResultState<InitDataInfo>> = _initState
    /**
     * This LiveData is exposed as mutable, so observers can also post to it directly.
     */
    val guestLoginState: MutableLiveData<ResultState<User>> = MutableLiveData()

    var skinInfo: ActivityResourceConfig? = null
    var fallbackSkinInfo: ActivityResourceConfig? = null
    var appInited: Boolean = false
    var guestLogged: Boolean = false
    var loading: Boolean = false
    var initSubDataInfo: InitSubDataInfo? = null

    fun appInit() {
        viewModelScope.launch {
            // No loading state is posted first, so observers see only the final result.
            _initState.postValue(mRepo.appInit())
        }
    }

    fun guestLogin() {
        viewModelScope.launch {
            guestLoginState.postValue(mRepo.guestLogin())
        }
    }

}
