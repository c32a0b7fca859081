package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no logic; hands the profit rank source to RemoteSourceRepository.
 */
class ProfitRankRepository @Inject constructor(
    remoteDataSource: ProfitRankRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
