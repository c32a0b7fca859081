package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.repo.SummerActivityRepository

/**
 * PK贡献榜 VM。
 */
@HiltViewModel
class PkContributionViewModel @Inject constructor(
    internal val repo: SummerActivityRepository
) : BaseViewModel() {

    /** 贡献榜加载结果（不允许空值）。 */
    val state = ResultStateFlow.Builder<Any>().apply { allowNullValue = false }.build()

    /**
     * Each load runs in viewModelScope, so it is cancelled when this view model is cleared. The
     * opponent and self lists take the same pkId, partnerId and position arguments.
     */
    fun getOpponentPkContributionList(pkId: Int, partnerId: Int, position: Int) {
        viewModelScope.launch {
            loadOpponentPkContributionList(this@PkContributionViewModel, pkId, partnerId, position)
        }
    }

    fun getSelfPkContributionList(pkId: Int, partnerId: Int, position: Int) {
        viewModelScope.launch {
            loadSelfPkContributionList(this@PkContributionViewModel, pkId, partnerId, position)
        }
    }
}

/** The name the PK dialog uses for the same view model. */
typealias PkContributionListViewModel = PkContributionViewModel
