package tv.velnelin.live.home.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

/**
 * Wraps LanguageRemoteDataSource for callers; adds no logic beyond the base class.
 */
internal class LanguageRepository @Inject constructor(
    remoteDataSource: LanguageRemoteDataSource
) : RemoteSourceRepository<LanguageRemoteDataSource>(remoteDataSource)
