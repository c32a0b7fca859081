package app.data.repository

/**
 * Repository over a remote and a local data source; subclasses name both source types.
 */
abstract class DualSourceRepository<R : RemoteDataSource, L>(
    remoteDataSource: R,
    localDataSource: L
) : BaseRepository() {
    val remoteSource: R = remoteDataSource
    val localSource: L = localDataSource
}
