package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.UserLevelRepositoryImpl

class UserLevelViewModel @Inject constructor(
    private val mRepo: UserLevelRepositoryImpl
) : BaseViewModel() {

    private val _levelInfo: MutableLiveData<UserLevel> = MutableLiveData()
    /**
     * Exposes the same mutable instance, so observers can also write to it.
     */
    val levelInfo: MutableLiveData<UserLevel> = _levelInfo

    fun getUserLevelInfo() {
        viewModelScope.launch {
            _levelInfo.postValue(mRepo.getUserLevelInfo())
        }
    }
}
