package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no calls; exposes AnchorPKRemoteDataSource through the base repository.
 */
class SummerActivityRepository @Inject constructor(remoteDataSource: AnchorPKRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
