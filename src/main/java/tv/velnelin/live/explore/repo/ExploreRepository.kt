package tv.velnelin.live.explore.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.ApiResult
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.explore.bean.ExploreResult

/**
 * Adds nothing to RemoteSourceRepository beyond binding ExploreRemoteDataSource as its source.
 */
class ExploreRepository @Inject constructor(remoteDataSource: ExploreRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** The explore page (countries with live hosts, suggested hosts) for the signed-in user. */
    suspend fun getExploreData(): ApiResult<ExploreResult> =
        (remoteDataSource as ExploreRemoteDataSource).getExploreData(UserSession.getToken())
}
