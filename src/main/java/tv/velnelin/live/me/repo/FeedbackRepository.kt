package tv.velnelin.live.me.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository

/**
 * The only source handed to the base repository is a FeedbackRemoteDataSource.
 */
class FeedbackRepository @Inject constructor(
        remoteDataSource: FeedbackRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
