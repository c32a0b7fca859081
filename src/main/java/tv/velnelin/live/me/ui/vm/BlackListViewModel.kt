/*
 * Loads one page of the blocked-user list and posts the outcome as a code and data pair. The
 * request body is JSON built from the page holder and the fixed page size of 20. The page holder
 * is a mutable object that callers change between requests; nothing in this class advances it.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.me.repo.BlackRemoteDataSource
import tv.velnelin.live.me.bean.BlackInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.base.net.Errors
import result.Success
import result.Error
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.BlackRepository

@HiltViewModel
class BlackListViewModel @Inject constructor(
    private val mRepo: BlackRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    /**
     * Read when the request body is built, so a change made before getBlackList applies to that
     * request.
     */
    val page=BlackListPageState()
    val pageSize=20

    /**
     * 黑名单列表
     */
    val blackList= MutableLiveData<Pair<Int, BlackInfo?>>()

    fun getBlackList(){
        viewModelScope.launch {
            runGetBlackList()
        }
    }
    class BlackListPageState{
        var current:Int=1
    }

    /**
     * Posts (0, page) on success, or the failure code with no data: the server's code for a refused
     * request and -1 otherwise.
     */
    private suspend fun runGetBlackList() {
        val body = JSONObject().apply {
            put("page_id", page.current)
            put("page_size", pageSize)
        }.toString().toRequestBody()
        // The remote data source is cast to BlackRemoteDataSource; any other type throws
        // ClassCastException inside the launched coroutine.
        val outcome = (mRepo.remoteDataSource as BlackRemoteDataSource).getBlackList(UserSession.getToken(), body)
        blackList.postValue(
            when (outcome) {
                is Success<*> -> 0 to outcome.data as BlackInfo?
                is Error -> ((outcome.error as? Errors.NetworkError)?.code ?: -1) to null
                else -> -1 to null
            }
        )
    }
}
