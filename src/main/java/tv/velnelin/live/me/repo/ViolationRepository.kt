/*
 * Exposes the violation remote data source through the RemoteSourceRepository base class.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class ViolationRepository  @Inject constructor(remoteDataSource: ViolationRemoteDataSource)
    : RemoteSourceRepository(remoteDataSource)
