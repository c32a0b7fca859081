package app.data.repository

import tv.velnelin.live.live.repo.GiftLocalDataSource
import tv.velnelin.live.live.repo.RemoteDataSourceApi

abstract class DualSourceRepository(
    remoteDataSource: RemoteDataSourceApi,
    localDataSource: GiftLocalDataSource
) : BaseRepository() {
    /**
     * Typed as RemoteDataSource, so only that type's members are reachable.
     */
    val remoteSource: RemoteDataSource = remoteDataSource
    val localSource: GiftLocalDataSource = localDataSource
}
