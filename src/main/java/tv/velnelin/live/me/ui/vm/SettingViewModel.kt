/*
 * Logs the user out of the messaging SDK and the app server together. logout starts the SDK logout
 * with a callback and, without waiting for it, launches the server request with the session token.
 * The server request's outcome is posted to loadState as 0 or -1.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tuicore.TUILogin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.login.repo.LoginRepository

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val mRepo: LoginRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    private val logoutHelper by lazy {
    }

    fun logout(){
        TUILogin.logout(ImLogoutCallback())
        viewModelScope.launch {
            runLogout()
        }
    }

    /** 0 after a successful logout request, -1 after a failed one. */
    val loadState = MutableLiveData<Int>()

    private suspend fun runLogout() {
        val outcome = mRepo.logout(UserSession.getToken())
        loadState.postValue(if (outcome is Success<*>) 0 else -1)
    }
}
