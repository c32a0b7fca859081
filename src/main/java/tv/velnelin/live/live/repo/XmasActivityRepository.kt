package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no calls; everything comes from XmasActivityDataSource through the base repository.
 */
class XmasActivityRepository @Inject constructor(remoteDataSource: XmasActivityDataSource) :
    RemoteSourceRepository(remoteDataSource) {

}
