/*
 * Pages through the withdrawal history of a month. loadWalletData or getWithDrawList launches a
 * coroutine that sends the date, the page number held in pageConfig and a page size of 20 as a
 * JSON body. The converted result is posted to mutableWithDrawList, which withDrawListState and
 * walletData also name. The page number is only read here, so the screen holding pageConfig or
 * pageInfo sets it before each call.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.bean.WalletWithDrawInfo
import tv.velnelin.live.me.repo.AgencySettlementRepository
import tv.velnelin.live.me.repo.WalletRemoteDataSource

class WithDrawViewModel @Inject constructor(private val mRepo: AgencySettlementRepository) :
    BaseViewModel() {
    val pageConfig: PageConfig = PageConfig()
    /** The same paging state under the name the withdrawal history reads. */
    val pageInfo: PageConfig
        get() = pageConfig
    val mutableWithDrawList: MutableLiveData<ResultState<WalletWithDrawInfo>> =
        MutableLiveData<ResultState<WalletWithDrawInfo>>()
    val withDrawListState = mutableWithDrawList
    /** Same object again, under the name the withdrawal history observes. */
    val walletData = mutableWithDrawList

    fun getWithDrawList(date: String) {
        viewModelScope.launch {
            getWithDrawListRequest(date)
        }
    }

    /** One page of the withdrawal history of the month of [date]. */
    fun loadWalletData(date: String) = getWithDrawList(date)

    val pageSize = 20
    /**
     * A mutable holder, so the screen can change the page through pageInfo and the next request
     * reads the new value.
     */
    class PageConfig {
        var page = 1
    }

    private suspend fun getWithDrawListRequest(date: String) {
        // The body carries the keys page_id, page_size and date.
        val body = JSONObject().apply {
            put("page_id", pageConfig.page)
            put("page_size", pageSize)
            put("date", date)
        }.toString().toRequestBody()
        // The repository's data source is cast to reach the wallet calls.
        val result = (mRepo.remoteDataSource as WalletRemoteDataSource).getWithDrawList(UserSession.getToken(), body)
        @Suppress("UNCHECKED_CAST")
        mutableWithDrawList.postValue(result.toResultState() as ResultState<WalletWithDrawInfo>)
    }
}
