package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.AgencySettlementRepository

class WithDrawViewModel @Inject constructor(private val mRepo: AgencySettlementRepository) :
    BaseViewModel() {
    val pageConfig: PageConfig = PageConfig()
    val mutableWithDrawList: MutableLiveData<Result<WithDrawListResp>> =
        MutableLiveData<Result<WithDrawListResp>>()
    /**
     * Same object as mutableWithDrawList, exposed under a second name.
     */
    val withDrawListState = mutableWithDrawList

    fun getWithDrawList(date: String) {
        viewModelScope.launch {
            getWithDrawListRequest(date)
        }
    }
    val pageSize = 20
    class PageConfig {
        /**
         * Page numbering starts at 1; the index can change even though pageConfig itself is a val.
         */
        var pageIndex = 1
    }
}
