package tv.velnelin.live.me.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

/**
 * The only source handed to the base repository is a FAQRemoteDataSource.
 */
class ArticleRepository @Inject constructor(
        remoteDataSource: FAQRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
