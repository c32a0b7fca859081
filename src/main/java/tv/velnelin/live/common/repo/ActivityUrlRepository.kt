package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Event lists, the event menu and the lucky-ranking reward, read with the signed-in user's token.
 */
class ActivityUrlRepository @Inject constructor(remoteDataSource: ActivityUrlRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
    private val dataSource: ActivityUrlRemoteDataSource
        get() = remoteDataSource as ActivityUrlRemoteDataSource

    private val token: String
        get() = UserSession.getCurrentUser()?.token.orEmpty()

    /** Events of the anchor [anchorUserId]'s room. */
    suspend fun getActivityList(anchorUserId: Int): kotlin.Result<Any?> =
        dataSource.getActivityList(token, anchorUserId).toKotlinResult()

    /** The event menu entries (H5 addresses). */
    suspend fun getActivityUrl(): kotlin.Result<Any?> = dataSource.getActivityUrl(token).toKotlinResult()

    suspend fun getLuckyRewardInfo(): kotlin.Result<Any?> = dataSource.getLuckyRewardInfo(token).toKotlinResult()
}
