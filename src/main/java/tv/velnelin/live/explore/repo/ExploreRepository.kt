package tv.velnelin.live.explore.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds nothing to RemoteSourceRepository beyond binding ExploreRemoteDataSource as its source.
 */
class ExploreRepository @Inject constructor(remoteDataSource: ExploreRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
