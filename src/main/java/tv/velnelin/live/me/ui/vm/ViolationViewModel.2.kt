package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.ViolationInfo
import tv.velnelin.live.me.repo.ViolationRemoteDataSource

class ViolationViewModel : BaseViewModel() {

    /**
     * Null means nothing has loaded yet. A result equal to the current value is not delivered to
     * collectors again.
     */
    val violations = MutableStateFlow<Result<List<ViolationInfo>>?>(null)

    fun getViolationList(pageId: Int, date: String?) {
        viewModelScope.launch {
            val result = (repository.remoteDataSource as ViolationRemoteDataSource)
                .getViolationList(pageId, UserSession.token, date)
            violations.emit(result)
        }
    }

}
