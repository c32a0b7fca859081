/*
 * Loads one page of earnings records for a given date from the wallet data source of the
 * settlement repository, using the session token. The result is posted as
 * ResultState<WalletEarningsInfo> to a private LiveData that is exposed under a public name. The
 * page number and the page size of 20 are read each time a request is built.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.me.bean.WalletEarningsInfo
import tv.velnelin.live.me.repo.WalletRemoteDataSource
import tv.velnelin.live.common.repo.UserSession
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.AgencySettlementRepository

@HiltViewModel
class EarningsViewModel @Inject constructor(
    private val mRepo: AgencySettlementRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    val page=EarningsPageState()

    val pageSize=20
    private val earningsList= MutableLiveData<ResultState<WalletEarningsInfo>>()
    /**
     * Public name for the same mutable instance; it is not a read-only view.
     */
    val earningsListLive= earningsList

    fun getEarningsList(date: String){
        viewModelScope.launch {
            runGetEarningsList(date)
        }
    }

    /**
     * Holds the page number, starting at 1; nothing in this class changes it, so callers set
     * current before each load.
     */
    class EarningsPageState{
        var current = 1
    }

    /** Body of a billing page request: the page, its size and the month as "yyyy-MM-dd". */
    private suspend fun runGetEarningsList(date: String) {
        val body = JSONObject().apply {
            put("page_id", page.current)
            put("page_size", pageSize)
            put("date", date)
        }.toString().toRequestBody()
        val result = (mRepo.remoteDataSource as WalletRemoteDataSource).getEarningsList(UserSession.getToken(), body)
        // Unchecked cast: the generic type is not verified at runtime, and a mismatch only fails
        // when observers read the data.
        @Suppress("UNCHECKED_CAST")
        earningsList.postValue(result.toResultState() as ResultState<WalletEarningsInfo>)
    }
}
