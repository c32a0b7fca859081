package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Exposes LiveHotListRemoteDataSource through the shared remote-source repository base.
 */
class LiveHotListRepository @Inject constructor(remoteDataSource: LiveHotListRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
