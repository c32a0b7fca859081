package tv.velnelin.live.login.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.ResultFactory
import tv.velnelin.live.common.repo.UserSession

class RecommendAnchorRepository @Inject constructor(remoteDataSource: RecommendAnchorRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {

    /** Hosts suggested to the signed-in user, asked for with the session token. */
    suspend fun getRecommendAnchor(): ResultFactory =
        (remoteDataSource as RecommendAnchorRemoteDataSource).getRecommendAnchor(UserSession.getToken())
}
