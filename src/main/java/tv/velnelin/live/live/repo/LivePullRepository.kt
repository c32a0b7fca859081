package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Injected wrapper over LivePullRemoteDataSource; it adds no members.
 */
class LivePullRepository @Inject constructor(remoteDataSource: LivePullRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource){
}
