/*
 * Wraps the injected LiveCenterRemoteDataSource in a RemoteSourceRepository, adding no members of
 * its own.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class LiveCenterRepository @Inject constructor(
        remoteDataSource: LiveCenterRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
