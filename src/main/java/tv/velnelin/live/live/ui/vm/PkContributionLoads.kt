package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo
import tv.velnelin.live.live.repo.AnchorPKRemoteDataSource
import tv.velnelin.live.live.repo.toResultState

/** Loads one page of the opponent's PK contribution list into [PkContributionViewModel.state]. */
internal suspend fun loadOpponentPkContributionList(model: PkContributionViewModel, pkId: Int, partnerId: Int, position: Int) =
    loadPkContributionList(model, pkId, partnerId, position, "opponent")

/** Loads one page of the own PK contribution list into [PkContributionViewModel.state]. */
internal suspend fun loadSelfPkContributionList(model: PkContributionViewModel, pkId: Int, partnerId: Int, position: Int) =
    loadPkContributionList(model, pkId, partnerId, position, "self")

private suspend fun loadPkContributionList(model: PkContributionViewModel, pkId: Int, liveId: Int, page: Int, statsType: String) {
    val result = (model.repo.remoteDataSource as AnchorPKRemoteDataSource)
        .getPkContributionList(pkId, liveId, page, UserSession.getToken(), statsType)
    val state = result.toResultState<PKContributionRankingInfo>()
    model.state.postValue(state)
    model.rankingResult.postValue(PkRankingResult(state))
}
