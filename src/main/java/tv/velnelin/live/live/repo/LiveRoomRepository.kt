/*
 * A repository with no methods of its own, built on LivePushRemoteDataSourceImpl through
 * RemoteSourceRepository.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class LiveRoomRepository @Inject constructor(remoteDataSource: LivePushRemoteDataSourceImpl) :
    RemoteSourceRepository(remoteDataSource)
