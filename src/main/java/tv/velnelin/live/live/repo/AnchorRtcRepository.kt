package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * The companion object is empty; adds no calls beyond AnchorRtcRemoteDataSource.
 */
class AnchorRtcRepository @Inject constructor(remoteDataSource: AnchorRtcRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    companion object
}
