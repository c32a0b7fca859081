/*
 * Loads the PK contribution list for either side of a PK, each call launching a coroutine that
 * hands this view model to a load helper. Both result flows are built to reject null values.
 * PkRankingResult wraps one ResultState in the loading, error and data accessors the ranking
 * dialog reads, and the typealias lets the dialog refer to the same class by another name.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo
import tv.velnelin.live.live.repo.SummerActivityRepository

/**
 * PK贡献榜 VM。
 */
@HiltViewModel
class PkContributionViewModel @Inject constructor(
    internal val repo: SummerActivityRepository
) : BaseViewModel() {

    /** 贡献榜加载结果（不允许空值）。 */
    val state = ResultStateFlow.Builder<ResultState<PKContributionRankingInfo>>().apply { allowNullValue = false }.build()

    /** The same loads as [state], read by the PK ranking dialog. */
    val rankingResult = ResultStateFlow.Builder<PkRankingResult>().apply { allowNullValue = false }.build()

    /**
     * Both load* methods simply delegate to the get* pair, so either name starts the same
     * coroutine.
     */
    fun loadSelfContributionList(pkId: Int, partnerId: Int, position: Int) = getSelfPkContributionList(pkId, partnerId, position)

    fun loadOpponentContributionList(pkId: Int, partnerId: Int, position: Int) =
        getOpponentPkContributionList(pkId, partnerId, position)

    /**
     * Each call launches a new coroutine; nothing cancels an earlier load for the same pkId.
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

/** One contribution-list load as the PK ranking dialog reads it. */
class PkRankingResult(private val state: ResultState<PKContributionRankingInfo>) {
    /**
     * Every accessor reads the wrapped state directly, so the answers match whatever ResultState
     * was passed in.
     */
    fun isLoading(): Boolean = state.loading
    fun exceptionOrNull(): Throwable? = state.error
    fun getOrNull(): PKContributionRankingInfo? = state.data
}

/** The name the PK dialog uses for the same view model. */
typealias PkContributionListViewModel = PkContributionViewModel
