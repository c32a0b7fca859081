package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no calls; exposes ContributeRemoteDataSource through the base repository.
 */
class ContributeRepository @Inject constructor(remoteDataSource: ContributeRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
