package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.Result2
import tv.velnelin.live.common.repo.UserSession

/**
 * Injected wrapper over LivePullRemoteDataSource; the calls take the session token themselves.
 */
class LivePullRepository @Inject constructor(remoteDataSource: LivePullRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource){

    private val source: LivePullRemoteDataSource
        get() = remoteDataSource as LivePullRemoteDataSource

    suspend fun livePullInit(
        token: String,
        userId: Int,
        roomId: Int,
        liveId: Int,
        pushId: Int,
        password: String?,
    ): Result2<*> = source.livePullInit(token, userId, roomId, liveId, pushId, password)

    /**
     * Init of a live by its id alone, for the signed-in viewer: no room id, push id or password
     * goes with it.
     */
    suspend fun liveInit(liveId: Int, liveType: Int, ticket: Int, duration: Int, token: String): Result2<*> =
        source.livePullInit(token, UserSession.getCurrentUser()?.uid ?: 0, 0, liveId, 0, null)

    suspend fun reportLiveWatchEvent(): Result2<*> = source.reportLiveWatchEvent(UserSession.getToken())

    suspend fun firstWatchTaskAccomplished(): Result2<*> =
        source.firstWatchTaskAccomplished(UserSession.getToken())
}
