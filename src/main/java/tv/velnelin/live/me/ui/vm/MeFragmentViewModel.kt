/*
 * Backs the user's own summary screen with LiveData objects held in AppState, so whatever it posts
 * is shared with any other holder of those objects. On creation it posts a summary built from the
 * cached session user. loadUserCenterInfo then replaces that summary with the server's copy when
 * the request succeeds.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.live.AppState
import kotlinx.coroutines.launch
import javax.inject.Inject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.bean.UserCenterInfo
import tv.velnelin.live.common.repo.UserSession
import result.Success
import tv.velnelin.live.me.repo.PersonRemoteDataSource
import tv.velnelin.live.me.repo.PersonRepository

@HiltViewModel
class MeFragmentViewModel @Inject constructor(
    private val mRepo: PersonRepository,
) : BaseViewModel() {

    val repository
        get() = mRepo
    val userCenterInfo = AppState.userCenterInfo
    var searchKeyword: String? = null
    val balanceInfo = AppState.refreshSignal

    fun loadUserCenterInfo() {
        viewModelScope.launch {
            runLoadUserCenterInfo()
        }
    }

    /**
     * Gives the screen a name, gender and avatar at once, before any network result; this is
     * skipped when no user is cached.
     */
    init {
        UserSession.getCurrentUser()?.let {
            userCenterInfo.postValue(
                UserCenterInfo(uid = it.uid, name = it.name, gender = it.gender,
                    _avatar = it.avatar)
            )
        }
    }


    /** A failed request leaves the shown summary as it was. */
    private suspend fun runLoadUserCenterInfo() {
        val outcome = (mRepo.remoteDataSource as PersonRemoteDataSource).getUserCenterInfo(UserSession.getToken())
        if (outcome is Success<*>) {
            (outcome.data as? UserCenterInfo)?.let { userCenterInfo.postValue(it) }
        }
    }
}
