package tv.velnelin.live.common.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

/**
 * Adds no logic of its own; it only hands the data source to the base repository.
 */
class DiamondRankRepository @Inject constructor(remoteDataSource: DiamondRankRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
