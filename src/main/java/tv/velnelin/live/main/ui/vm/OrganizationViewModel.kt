/*
 * Submits a recruit code, together with the current session token, to join an organization. It
 * posts loading first and then posts a ResultState mapped from the repository's Results to a
 * single LiveData.
 */
package tv.velnelin.live.main.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.main.repo.OrganizationReposition

class OrganizationViewModel @Inject constructor(
    private val mRepo: OrganizationReposition,
) : BaseViewModel() {
    private val _state = MutableLiveData<ResultState<*>>()
    val state: LiveData<ResultState<*>> = _state
    fun joinOrganization(recruitCode: Int) {
        _state.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = mRepo.joinOrganization(UserSession.getToken(), recruitCode)
            // A Success carries its data and an Error carries its exception; any other Results
            // becomes an error with a null exception.
            _state.postValue(
                when (result) {
                    is Results.Success<*> -> ResultState.success(result.data)
                    is Results.Error -> ResultState.error(result.exception)
                    else -> ResultState.error(null)
                }
            )
        }
    }
}
