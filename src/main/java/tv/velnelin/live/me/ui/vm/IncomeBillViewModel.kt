package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.IncomeBillRepository

class IncomeBillViewModel @Inject constructor(private val mRepo: IncomeBillRepository) :
    BaseViewModel() {

    /**
     * No replay: results emitted before anyone collects are dropped.
     */
    val incomeBillList: MutableSharedFlow<Result<IncomeBill>> = MutableSharedFlow()
    val incomeBillTabs: MutableSharedFlow<Result<ArrayList<IncomeBillTab>>> = MutableSharedFlow()


    fun getIncomeBillList(billType: Int, pageIndex: Int, date: String) {
        viewModelScope.launch {
            // The request takes date before pageIndex, the reverse of this method's parameters.
            getIncomeBillListRequest(billType, date, pageIndex)
        }
    }

    fun getIncomeBillTabList() {
        viewModelScope.launch {
            getIncomeBillTabListRequest()
        }
    }

}
