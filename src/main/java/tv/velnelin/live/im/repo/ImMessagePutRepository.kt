/*
 * Exposes ImMessagePutRemoteDataSource through the shared RemoteSourceRepository base and adds no
 * members.
 */
package tv.velnelin.live.im.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class ImMessagePutRepository @Inject constructor(remoteDataSource: ImMessagePutRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
