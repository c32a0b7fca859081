/*
 * Turns the init data source's Result2 values into ResultState values for callers. On a successful
 * guest login it first stores the returned user in the session and the app state, then converts.
 */
package tv.velnelin.live.main.repo

import app.data.repository.RemoteSourceRepository
import result.Failure
import result.Result2
import result.Success
import app.live.AppState
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.repo.UserSession

class AppInitRepository @Inject constructor(remoteDataSource: AppInitRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    suspend fun appInit(): ResultState<InitDataInfo> =
        (remoteDataSource as AppInitRemoteDataSource).appInit().toResultState()

    suspend fun guestLogin() = (remoteDataSource as AppInitRemoteDataSource).guestLogin().apply {
        if (this is Success) {
            val user = this.data
            UserSession.saveUser(user)
            AppState.currentUser = user
        }
    }.toResultState()

    /**
     * Any Result2 that is neither Success nor Failure becomes an error with no cause.
     */
    private fun <T> Result2<T>.toResultState(): ResultState<T> = when (this) {
        is Success -> ResultState.success(data)
        is Failure -> ResultState.error(error)
        else -> ResultState.error(null)
    }
}
