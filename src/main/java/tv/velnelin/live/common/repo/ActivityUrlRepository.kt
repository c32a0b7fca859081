package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no members; the data source is passed to RemoteSourceRepository.
 */
class ActivityUrlRepository @Inject constructor(remoteDataSource: ActivityUrlRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

}
