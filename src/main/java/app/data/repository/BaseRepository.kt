package app.data.repository

/**
 * Base of every repository.
 */
abstract class BaseRepository
