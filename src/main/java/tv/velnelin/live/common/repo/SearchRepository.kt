package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no logic; hands the search source to RemoteSourceRepository.
 */
class SearchRepository @Inject constructor(
    remoteDataSource: SearchRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {
    private val token: String
        get() = UserSession.getCurrentUser()?.token.orEmpty()

    /** Users whose name or id matches [keyword], page [page]. */
    suspend fun searchUser(keyword: String, page: Int) =
        (remoteDataSource as SearchRemoteDataSource).searchUser(page, keyword, token)

    /** Live rooms matching [keyword], page [page]. */
    suspend fun searchLive(keyword: String, page: Int) =
        (remoteDataSource as SearchRemoteDataSource).searchLive(page, keyword, token)
}
