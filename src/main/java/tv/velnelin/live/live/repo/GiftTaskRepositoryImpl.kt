/*
 * Exposes GiftTaskRemoteDataSourceImpl through the RemoteSourceRepository base, which receives it
 * at construction.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class GiftTaskRepositoryImpl @Inject internal constructor(
    remoteDataSource: GiftTaskRemoteDataSourceImpl
) : RemoteSourceRepository(remoteDataSource)
