/*
 * Fetches a hot list by type from LiveHotListRepository on the IO dispatcher and posts the result
 * to hotList for the UI to observe.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.repo.LiveHotListRepository

class LiveHotListViewModel @Inject constructor(
    private val mRepo: LiveHotListRepository
) : BaseViewModel() {

    val hotList = MutableLiveData<Any>()

    fun getHotList(type: Int) {
        // postValue is needed here because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            hotList.postValue(mRepo.getHotList(type))
        }
    }
}
