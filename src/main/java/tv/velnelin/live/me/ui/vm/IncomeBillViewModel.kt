package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tv.velnelin.live.base.net.NetResult
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.me.repo.IncomeBillRepository

class IncomeBillViewModel @Inject constructor(private val mRepo: IncomeBillRepository) :
    BaseViewModel() {

    val repository
        get() = mRepo

    /**
     * No replay: results emitted before anyone collects are dropped.
     */
    val incomeBillList: MutableSharedFlow<NetResult<IncomeBill>> = MutableSharedFlow()
    val incomeBillTabs: MutableSharedFlow<ResultState<*>> = MutableSharedFlow()

    /** The same flows under the names the bill list and the tab screen collect. */
    val incomeBillFlow
        get() = incomeBillList
    val flow
        get() = incomeBillTabs

    fun getIncomeBillList(billType: Int, pageIndex: Int, date: String) {
        viewModelScope.launch {
            loadIncomeBillList(pageIndex, date, billType)
        }
    }

    fun getIncomeBillTabList() {
        viewModelScope.launch {
            loadIncomeBillTabList()
        }
    }

    /** One page of the bills of a kind in the month of [date]. */
    fun getData(index: Int, type: Int, date: String) = getIncomeBillList(type, index, date)

    /** The bill kinds shown as tabs. */
    fun loadData() = getIncomeBillTabList()

}
