package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tuicore.TUILogin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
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
        // The IM logout is fired first. The app logout launches right after and does not wait for
        // ImLogoutCallback.
        TUILogin.logout(ImLogoutCallback())
        viewModelScope.launch {
            runLogout()
        }
    }
}
