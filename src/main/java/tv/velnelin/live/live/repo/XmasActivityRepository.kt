/*
 * Reads the Christmas activity through XmasActivityRemoteDataSource using the session token and
 * keeps only a Success's data. If a Success holds data of another non-null type, the final cast
 * throws ClassCastException instead of returning null.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.Success
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.XmasActivityInfo

class XmasActivityRepository @Inject constructor(remoteDataSource: XmasActivityRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** The running Christmas activity, or null when the request fails. */
    suspend fun getXmasActivityInfo(): XmasActivityInfo? =
        ((remoteDataSource as XmasActivityRemoteDataSource).getXmasActivityInfo(UserSession.getToken()) as? Success<*>)
            ?.data as XmasActivityInfo?
}
