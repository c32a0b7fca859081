/*
 * Fetches the recommended anchor from RecommendAnchorRepository and publishes the outcome as a
 * ResultState; callers invoke getRecommendAnchor, then observe anchorInfoLiveData for success or
 * failure.
 */
package tv.velnelin.live.login.ui.recommend.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.ApiResult
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.login.bean.RecommendAnchorInfo
import tv.velnelin.live.login.repo.RecommendAnchorRepository

/**
 *@description 推荐主播视图的VM
 */
@HiltViewModel
class RecommendAnchorViewModel @Inject constructor(
    private val recommendRepo: RecommendAnchorRepository
) : BaseViewModel() {
    private val anchorInfo = MutableLiveData<ResultState<RecommendAnchorInfo>>()
    val anchorInfoLiveData get() = anchorInfo

    /**
     * 获取推荐主播
     */
    fun getRecommendAnchor() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            when (val result = recommendRepo.getRecommendAnchor()) {
                is ApiResult.Success<*> -> {
                    // postValue lets the coroutine publish from any thread, and the cast accepts
                    // null success data as RecommendAnchorInfo.
                    anchorInfo.postValue(ResultState.success(data = result.data as RecommendAnchorInfo?))
                }

                is ApiResult.Failure -> {
                    anchorInfo.postValue(ResultState.failure(result.error))
                }
            }
        }
    }

}
