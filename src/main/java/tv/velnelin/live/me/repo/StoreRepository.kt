/*
 * Exposes an injected StoreRemoteDataSource through the shared RemoteSourceRepository base and
 * adds no members.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class StoreRepository @Inject constructor(
    remoteDataSource: StoreRemoteDataSource,
) : RemoteSourceRepository(remoteDataSource) {

}
