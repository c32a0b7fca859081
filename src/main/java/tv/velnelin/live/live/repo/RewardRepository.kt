/*
 * Hands a DiamondActivityRemoteDataSource to the shared repository base and adds no methods of its
 * own.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class RewardRepository @Inject constructor(remoteDataSource: DiamondActivityRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
