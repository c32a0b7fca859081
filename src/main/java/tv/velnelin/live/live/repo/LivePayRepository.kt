package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Injected wrapper over LivePayRemoteDataSource; it adds nothing of its own.
 */
class LivePayRepository @Inject constructor(remoteDataSource: LivePayRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
}
