/*
 * Loads the recommended anchor info from the repository in the ViewModel's scope. The result is
 * posted as a success or error ResultState to one LiveData, which both properties expose.
 */
package tv.velnelin.live.login.ui.recommend.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.ResultFactory
import result.Success
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.login.bean.RecommendAnchorInfo
import tv.velnelin.live.login.repo.RecommendAnchorRepository

@HiltViewModel
class RecommendViewModel @Inject constructor(val mRepo: RecommendAnchorRepository): BaseViewModel(){
    val recommendLiveData:MutableLiveData<ResultState<RecommendAnchorInfo>> = MutableLiveData()
    /**
     * This is the same object as recommendLiveData, not a copy, so observing either one gives the
     * same updates.
     */
    val recommendData : MutableLiveData<ResultState<RecommendAnchorInfo>> = recommendLiveData

    fun fetchRecommendAnchor(){
        // viewModelScope cancels the request when the ViewModel is cleared, and nothing is posted
        // after that.
        viewModelScope.launch {
            val result = mRepo.getRecommendAnchor()
            recommendLiveData.postValue(
                if (result is Success<*>) ResultState.success(result.data as RecommendAnchorInfo?)
                else ResultState.error((result as ResultFactory.Error).error)
            )
        }
    }
}
