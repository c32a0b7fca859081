/*
 * Exposes BlackRemoteDataSource through RemoteSourceRepository and declares no members of its own.
 */
package tv.velnelin.live.me.repo

import javax.inject.Inject

import app.data.repository.RemoteSourceRepository

class BlackRepository @Inject constructor(
    remoteDataSource: BlackRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

}
