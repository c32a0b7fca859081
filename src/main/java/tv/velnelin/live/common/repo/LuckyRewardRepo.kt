package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Lucky-ranking reward of the signed-in user; the calls are on [LuckyRewardRemoteDataSource].
 */
class LuckyRewardRepo @Inject constructor(remoteDataSource: LuckyRewardRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
