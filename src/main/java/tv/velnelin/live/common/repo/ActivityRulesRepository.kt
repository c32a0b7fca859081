package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Event rules, read with the signed-in user's token.
 */
class ActivityRulesRepository @Inject constructor(
    remoteDataSource: ActivityRulesRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {
    /** Rules text of the event [key], with the signed-in user's token. */
    suspend fun getActivityRulesInfo(key: String): kotlin.Result<Any?> =
        (remoteDataSource as ActivityRulesRemoteDataSource)
            .getActivityRulesInfo(UserSession.getCurrentUser()?.token.orEmpty(), key)
            .toKotlinResult()
}
