/*
 * Repository that serves user-level data by handing the remote data source to
 * RemoteSourceRepository.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class UserLevelRepositoryImpl @Inject constructor(
    remoteDataSource: UserLevelRemoteDataSourceImpl

) : RemoteSourceRepository(remoteDataSource)
