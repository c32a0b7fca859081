package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.ResultFactory
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.ViolationRepository

class ViolationViewModel @Inject constructor(private val mRepo: ViolationRepository) :
    BaseViewModel() {

    /**
     * No replay or buffer: emit suspends until current collectors take the value, and the value is
     * lost if none are collecting.
     */
    val violations = MutableSharedFlow<ResultFactory<*>>()

    fun getViolationList(pageId: Int, date: String) {
        viewModelScope.launch {
            violations.emit(mRepo.getViolationList(pageId, date))
        }
    }
}
