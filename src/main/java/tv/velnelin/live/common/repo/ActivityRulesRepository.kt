package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds nothing; all behaviour comes from RemoteSourceRepository.
 */
class ActivityRulesRepository @Inject constructor(
    remoteDataSource: ActivityRulesRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
