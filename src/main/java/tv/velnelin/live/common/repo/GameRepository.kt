package tv.velnelin.live.common.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

/**
 * Adds no members. All calls go through the base class with this data source.
 */
class GameRepository @Inject constructor(
        remoteDataSource: GameRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {


}
