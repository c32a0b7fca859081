package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.BlackRepository

@HiltViewModel
class BlackListViewModel @Inject constructor(
    private val mRepo: BlackRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    /**
     * Current page survives between calls and starts at 1.
     */
    val page=BlackListPageState()
    /**
     * Twenty rows per page, so page 2 covers rows 21 to 40.
     */
    val pageSize=20

    /**
     * 黑名单列表
     */
    val blackList= MutableLiveData<ResultState?>()

    fun getBlackList(){
        viewModelScope.launch {
            runGetBlackList()
        }
    }
    class BlackListPageState{
        var pageNumber:Int=1
    }
}
