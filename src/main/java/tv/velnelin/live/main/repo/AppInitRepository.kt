package tv.velnelin.live.main.repo

import app.data.repository.RemoteSourceRepository
import result.Success
import app.live.AppState
import javax.inject.Inject
import tv.velnelin.live.common.repo.UserSession

class AppInitRepository @Inject constructor(remoteDataSource: AppInitRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    suspend fun guestLogin() = getRemoteDataSource<AppInitRemoteDataSource>().guestLogin().apply {
        // Only a success saves the user to the session and sets the current user; an error leaves
        // both unchanged.
        if (this is Success) {
            val user = this.data
            UserSession.saveUser(user)
            AppState.currentUser = user
        }
    }
}
