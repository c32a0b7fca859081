package viewmodel

import androidx.lifecycle.MutableLiveData
import tv.velnelin.live.base.ui.BaseViewModel

/**
 * Shared by NewHomeRankActivity and its rank pages: a page posts true to [refreshLiveData] after
 * a follow change, and the other pages reload on it.
 */
class NewHomeRankViewModel : BaseViewModel() {
    val refreshLiveData = MutableLiveData<Boolean>()
}
