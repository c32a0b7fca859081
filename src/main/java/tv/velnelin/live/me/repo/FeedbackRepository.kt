package tv.velnelin.live.me.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import result.Error
import result.Result
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession

/**
 * The only source handed to the base repository is a FeedbackRemoteDataSource.
 */
class FeedbackRepository @Inject constructor(
        remoteDataSource: FeedbackRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * Sends the feedback with the session token and turns the outcome into a success or an error
     * state for the screen.
     */
    suspend fun feedback(description: String, images: List<String>?, telephone: String?): ResultState<*> {
        val outcome = (remoteDataSource as FeedbackRemoteDataSource)
            .feedback(UserSession.getToken(), description, images, telephone)
        return when (outcome) {
            is Result.Success -> ResultState.success(outcome.data)
            is Error -> ResultState.error(outcome.error)
            else -> ResultState.error(null)
        }
    }
}
