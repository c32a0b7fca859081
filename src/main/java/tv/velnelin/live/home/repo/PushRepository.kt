/*
 * Wraps PushRemoteDataSource in RemoteSourceRepository without adding any behavior.
 */
package tv.velnelin.live.home.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

internal class PushRepository @Inject constructor(
    remoteDataSource: PushRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
