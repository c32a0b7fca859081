package tv.velnelin.live.live.repo

import app.data.repository.BaseRepository
import javax.inject.Inject

/**
 * Repository of the viewer's calls with the host and voice seats; the view model calls the remote
 * source directly.
 */
class AudienceRtcRepository @Inject constructor(val remoteDataSource: AudienceRtcRemoteDataSource) :
    BaseRepository()
