package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds no logic; hands the search source to RemoteSourceRepository.
 */
class SearchRepository @Inject constructor(
    remoteDataSource: SearchRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
