/*
 * Submits user feedback through FeedbackRepository and exposes the outcome as LiveData: loading is
 * posted first, then whatever ResultState the repository returns.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.me.repo.FeedbackRepository

class FeedbackViewModel @Inject constructor(private val mRepo: FeedbackRepository) : BaseViewModel() {

    // 反馈提交状态
    private val _feedbackState = MutableLiveData<ResultState<*>>(ResultState<Any?>(null))
    /**
     * This is the same object as _feedbackState, which starts with ResultState(null), so an
     * observer gets a value as soon as it attaches.
     */
    val feedbackState: MutableLiveData<ResultState<*>> = _feedbackState

    // 提交反馈
    fun feedback(description: String, contact: String?, images: ArrayList<String>?) {
        _feedbackState.postValue(ResultState.loading())
        viewModelScope.launch {
            // The repository takes images before contact.
            _feedbackState.postValue(mRepo.feedback(description, images, contact))
        }
    }
}
