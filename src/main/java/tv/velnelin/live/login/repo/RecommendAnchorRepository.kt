package tv.velnelin.live.login.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no methods; the data source is held by RemoteSourceRepository.
 */
class RecommendAnchorRepository @Inject constructor(remoteDataSource: RecommendAnchorRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {
}
