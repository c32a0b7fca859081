/*
 * Loads the current user's level info from the remote data source behind UserLevelRepositoryImpl
 * and posts it as a ResultState to levelInfoLiveData. The LiveData starts empty, so nothing
 * arrives until fetchUserLevelInfo is called.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.UserLevelInfo
import tv.velnelin.live.me.repo.UserLevelRemoteDataSourceImpl
import tv.velnelin.live.me.repo.UserLevelRepositoryImpl

class UserLevelViewModel @Inject constructor(
    private val mRepo: UserLevelRepositoryImpl
) : BaseViewModel() {

    private val _levelInfo: MutableLiveData<ResultState<UserLevelInfo>> = MutableLiveData()
    val levelInfoLiveData: MutableLiveData<ResultState<UserLevelInfo>> = _levelInfo

    fun fetchUserLevelInfo() {
        viewModelScope.launch {
            // The unchecked cast only changes the static type, so a payload of another type would
            // fail later, where the value is read.
            @Suppress("UNCHECKED_CAST")
            _levelInfo.postValue(
                (mRepo.remoteDataSource as UserLevelRemoteDataSourceImpl)
                    .getUserLevelInfo(UserSession.getToken()).toResultState() as ResultState<UserLevelInfo>
            )
        }
    }
}
