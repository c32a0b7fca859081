package app.data.repository

/**
 * 只使用远程数据源的Repository。
 */
abstract class RemoteSourceRepository(val remoteDataSource: RemoteDataSource) : BaseRepository()
