package repository

/**
 * Repository that reads from one typed data source, kept in [dataSource].
 */
abstract class BaseRepository<T>(val dataSource: T) : app.data.repository.BaseRepository()
