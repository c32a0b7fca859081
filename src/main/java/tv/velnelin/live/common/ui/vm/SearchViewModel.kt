/*
 * Keeps a most-recent-first search history of up to ten keywords and runs user and live searches
 * for the current keyword. addSearchHistory must run first: it sets searchKeyword, raises both
 * pending flags, posts loading states and saves the history to MMKV as one comma-joined string.
 * searchUser and searchLive then post their result list to hotWordsData and recommendData.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SearchUserResult
import tv.velnelin.live.common.bean.VideoListResult
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.SearchRepository
import tv.velnelin.live.common.repo.toResultState

class SearchViewModel @Inject constructor(private val mRepo: SearchRepository) :
    BaseViewModel() {

    //保存用户搜索历史
    val searchHistory = ArrayList<String>()
    var searchKeyword: String? = null

    var searchEnabled = false

    fun searchUser() {
        // Without a keyword or a raised flag the call returns and nothing is posted.
        if (searchKeyword == null || !userSearchPending) {
            return
        }
        // If the converted state's data is not a SearchUserResult, for example on failure, that
        // state is posted unchanged.
        viewModelScope.launch {
            // The !! relies on the null check above and holds only if searchKeyword is not changed
            // from another thread in between.
            // The user page shows the result's list, not the whole SearchUserResult
            hotWordsData.postValue(mRepo.searchUser(searchKeyword!!, 1).toResultState()
                .let { s -> (s.data as? SearchUserResult)?.let { ResultState.success<Any?>(it.list) } ?: s })
        }
    }
    fun searchLive() {
        if (searchKeyword == null || !liveSearchPending) {
            return
        }
        viewModelScope.launch {
            // The live page shows the result's list, not the whole VideoListResult
            recommendData.postValue(mRepo.searchLive(searchKeyword!!, 1).toResultState()
                .let { s -> (s.data as? VideoListResult)?.let { ResultState.success<Any?>(it.list) } ?: s })
        }
    }

    var userSearchPending = false
    var liveSearchPending = false

    val historyData = MutableLiveData<ArrayList<String>>()
    val hotWordsData= MutableLiveData<ResultState<Any?>>()
    val recommendData= MutableLiveData<ResultState<Any?>>()

    /**
     * These three are aliases of the LiveData objects above, not copies.
     */
    val historyState = historyData
    val hotWordsState = hotWordsData
    val recommendState = recommendData

    private val maxHistorySize = 10
    val historyKey = "search_history_list"


    fun addSearchHistory(keyword: String?) {
        // A null keyword, or the one already searched, is ignored, so repeating a search neither
        // reorders the history nor restarts loading.
        if (keyword != null && keyword != searchKeyword) {
            searchKeyword = keyword
            // Moving an existing keyword to the front keeps entries unique: history [a, b, c] plus
            // b gives [b, a, c].
            if (searchHistory.contains(keyword)) {
                searchHistory.remove(keyword)
            }
            searchHistory.add(0, keyword)
            // Each call adds one entry, so one removal is enough: an eleventh entry drops the
            // oldest one at the end.
            if (searchHistory.size > maxHistorySize) {
                searchHistory.removeAt(searchHistory.size - 1)
            }
            userSearchPending = true // 用户搜索
            liveSearchPending = true  // 主播搜索
            historyData.postValue(searchHistory)
            hotWordsData.postValue(ResultState.loading())
            recommendData.postValue(ResultState.loading())
            val value = searchHistory.joinToString(",")
            MmkvUtils.putString(historyKey, value)
        }
    }
}
