/*
 * Exposes AppVersionRemoteDataSource through RemoteSourceRepository and adds no behavior of its
 * own.
 */
package tv.velnelin.live.home.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

internal class AppVersionRepository @Inject constructor(
    remoteDataSource: AppVersionRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
