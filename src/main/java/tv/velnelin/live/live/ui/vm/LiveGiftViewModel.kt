/*
 * Loads one page of gifts for a category and publishes the outcome as a ResultState on
 * giftListLiveData. Each call starts its own coroutine in viewModelScope on the IO dispatcher.
 * Overlapping calls may therefore post their results in any order, and any pending request is
 * cancelled when the view model is cleared.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import tv.velnelin.live.base.ui.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.GiftReposition
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LiveGiftViewModel @Inject constructor(
    val mRepo: GiftReposition
) : BaseViewModel() {

    val giftListLiveData =
        EventLiveData.Builder<ResultState<List<Gift>>>().setSticky(false)
            .build()

    fun getGiftListV3(categoryID: Int, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepo.getPagedGiftList(UserSession.getToken(), categoryID, page)
            // Both branches use postValue because this block runs on an IO thread, not the main
            // thread.
            when (result) {
                is ApiResult.Failure -> {
                    giftListLiveData.postValue(ResultState.error(result.error))
                }
                is ApiResult.Success -> giftListLiveData.postValue(ResultState.success(result.data))
            }
        }
    }
}
