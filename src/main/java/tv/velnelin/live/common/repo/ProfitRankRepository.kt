/*
 * Passes the current user's token to the profit-rank data source and converts each Result2 with
 * toResultState.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class ProfitRankRepository @Inject constructor(
    remoteDataSource: ProfitRankRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {
    private val dataSource: ProfitRankRemoteDataSource
        get() = remoteDataSource as ProfitRankRemoteDataSource

    /**
     * With no signed-in user, an empty token is sent rather than skipping the call.
     */
    private val token: String
        get() = UserSession.getCurrentUser()?.token.orEmpty()

    suspend fun getProfitRankToday() = dataSource.getProfitRankToday(token).toResultState()

    suspend fun getProfitRankThisWeek() = dataSource.getProfitRankThisWeek(token).toResultState()

    suspend fun getProfitRankThisMonth() = dataSource.getProfitRankThisMonth(token).toResultState()
}
