package tv.velnelin.live.main.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.main.repo.OrganizationRepository

class OrganizationViewModel @Inject constructor(
    private val mRepo: OrganizationRepository,
) : BaseViewModel() {
    private val _state = MutableLiveData<ResultState>()
    val state: LiveData<ResultState> = _state
    fun joinOrganization(recruitCode: Int) {
        // Loading is posted first so the observer shows its popup. A fast result posted by
        // postValue may replace it unseen.
        _state.postValue(ResultState.loading())
        viewModelScope.launch {
            _state.postValue(mRepo.joinOrganization(recruitCode))
        }
    }
}
