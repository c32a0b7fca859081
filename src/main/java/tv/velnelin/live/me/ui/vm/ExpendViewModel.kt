package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.AgencySettlementRepository

@HiltViewModel
class ExpendViewModel @Inject constructor(
    private val mRepo: AgencySettlementRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    /**
     * Current page survives between calls and starts at 1, not 0.
     */
    val page=ExpendPageState()
    /**
     * Twenty rows per page, so page 3 covers rows 41 to 60.
     */
    private val pageSize=20

    /**
     * 列表数据
     */
    private val expendList= MutableLiveData<ResultState>()
    val expendListLive=expendList

    fun getExpendList(date: String){
        viewModelScope.launch {
            runGetExpendList(date)
        }
    }

    class ExpendPageState{
        var pageNumber=1
    }
}
