/*
 * Fetches a live room's PK state through AnchorPKRemoteDataSource, sending the session token, and
 * converts the reply with toResultState. It adds nothing else to the base repository.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession

class SummerActivityRepository @Inject constructor(remoteDataSource: AnchorPKRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** The PK state of the live room [anchorLiveId]. */
    suspend fun getLivePKInfo(anchorLiveId: Int): ResultState<Any?> =
        (remoteDataSource as AnchorPKRemoteDataSource).getLivePKInfo(UserSession.getToken(), anchorLiveId).toResultState()
}
