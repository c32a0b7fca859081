package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ResultState

/**
 * Injected wrapper over LivePayRemoteDataSource; it adds nothing of its own.
 */
class LivePayRepository @Inject constructor(remoteDataSource: LivePayRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** Buys the ticket of the paid live; the state carries the server's data. */
    suspend fun <T> buyLiveTicket(liveId: Int): ResultState<T> =
        (remoteDataSource as LivePayRemoteDataSource).buyLiveTicket(UserSession.getToken(), liveId).toResultState()

    /** Uses a trial ticket on the paid live. */
    suspend fun <T> useTrialTicket(liveId: Int): ResultState<T> =
        (remoteDataSource as LivePayRemoteDataSource).useTrialTicket(UserSession.getToken(), liveId).toResultState()
}
