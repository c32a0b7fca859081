package tv.velnelin.live.login.ui.recommend.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.login.repo.RecommendAnchorRepository

@HiltViewModel
class RecommendViewModel @Inject constructor(val mRepo: RecommendAnchorRepository): BaseViewModel(){
    val recommendLiveData:MutableLiveData<Any> = MutableLiveData()
    /**
     * This is the same object as recommendLiveData, not a read-only view, so writes through either
     * name reach the same observers.
     */
    val recommendData : MutableLiveData<Any> = recommendLiveData

    fun fetchRecommendAnchor(){
        // The launch is tied to viewModelScope, so the request is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            recommendLiveData.postValue(mRepo.getRecommendAnchor())
        }
    }
}
