package tv.velnelin.live.live.repo

import app.data.repository.DualSourceRepository
import javax.inject.Inject

/**
 * The gift repository GiftViewModel2 is built with: the remote gift source and the local cache.
 */
class GiftRepository @Inject constructor(
    remoteDataSource: RemoteDataSourceApi,
    localDataSource: GiftLocalDataSource
) : DualSourceRepository<RemoteDataSourceApi, GiftLocalDataSource>(remoteDataSource, localDataSource)
