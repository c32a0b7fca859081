package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Exposes LiveIntroductionRemoteDataSource through the shared remote-source repository base.
 */
class LiveIntroductionRepository @Inject constructor(remoteDataSource: LiveIntroductionRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
