package app.data.repository

/**
 * Marker for a class that fetches data from the server API; repositories hold one as their remote
 * source.
 */
interface RemoteDataSource
