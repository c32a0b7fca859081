/*
 * Loads a user's social info for a user id and source through the repository and posts success or
 * error to socialInfo. Each call runs in its own coroutine, and the last one to finish sets the
 * value.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.UserSocial
import app.live.ResultStates
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSocialInfoRepository
import javax.inject.Inject

class UserSocialInfoViewModel @Inject constructor(
    private val mRepo: UserSocialInfoRepository
) : BaseViewModel() {

    val socialInfo = MutableLiveData<ResultState<UserSocial>>()

    /**
     * 加载用户社交信息
     */
    fun getUserSocialInfo(userId: Int, source: Int) {
        viewModelScope.launch {
            mRepo.getUserSocialInfo(userId, source)
                .onSuccess {
                    // The success value is cast to UserSocial? so that it fits the
                    // ResultState<UserSocial> type of socialInfo.
                    socialInfo.postValue(ResultStates.success(ResultState.companion, it as UserSocial?))
                }.onFailure { throwable ->
                    socialInfo.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }
}
