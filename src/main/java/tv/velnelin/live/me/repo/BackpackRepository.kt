package tv.velnelin.live.me.repo

import javax.inject.Inject

import app.data.repository.RemoteSourceRepository

/**
 * Exposes BackpackRemoteDataSource through RemoteSourceRepository and adds no methods.
 */
class BackpackRepository @Inject constructor(
    remoteDataSource: BackpackRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

}
