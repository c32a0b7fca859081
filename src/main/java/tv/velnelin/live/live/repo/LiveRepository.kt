package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Injected wrapper whose only source is LiveOnlineUserRemoteDataSource; it adds no members.
 */
class LiveRepository @Inject constructor(remoteDataSource: LiveOnlineUserRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
