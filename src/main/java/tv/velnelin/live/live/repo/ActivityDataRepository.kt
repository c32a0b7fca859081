/*
 * Binds an AudienceRtcRemoteDataSource to the shared repository base, adding no calls of its own.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class ActivityDataRepository @Inject constructor(remoteDataSource: AudienceRtcRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
