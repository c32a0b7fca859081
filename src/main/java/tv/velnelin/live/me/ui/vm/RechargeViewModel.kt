/*
 * Loads one page of recharge records for a date and posts the untyped ResultState to rechargeList.
 * Each getRechargeList call builds the body from page.index, the fixed page size of 20 and the
 * date. The body is sent to the wallet data source with the session token.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.me.repo.WalletRemoteDataSource
import tv.velnelin.live.common.repo.UserSession
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.AgencySettlementRepository

@HiltViewModel
class RechargeViewModel @Inject constructor(
    private val mRepo: AgencySettlementRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    val page=RechargePageState()
    val pageSize=20

    private val rechargeList= MutableLiveData<ResultState<*>>()
    /**
     * The same instance as rechargeList, exposed publicly.
     */
    val rechargeListLive= rechargeList

    fun getRechargeList(date: String){
        viewModelScope.launch {
            runGetRechargeList(date)
        }
    }

    /**
     * 页码处理辅助类
     */
    class RechargePageState {
        /**
         * Starts at 1 and is never advanced here; callers change it to request further pages.
         */
        var index:Int = 1
    }

    /** Body of a billing page request: the page, its size and the month as "yyyy-MM-dd". */
    private suspend fun runGetRechargeList(date: String) {
        val body = JSONObject().apply {
            put("page_id", page.index)
            put("page_size", pageSize)
            put("date", date)
        }.toString().toRequestBody()
        val result = (mRepo.remoteDataSource as WalletRemoteDataSource).getRechargeList(UserSession.getToken(), body)
        rechargeList.postValue(result.toResultState())
    }
}
