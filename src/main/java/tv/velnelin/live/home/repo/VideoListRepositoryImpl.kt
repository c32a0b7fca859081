package tv.velnelin.live.home.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

/**
 * Adds nothing; all behaviour comes from RemoteSourceRepository over VideoListRemoteDataSource.
 */
class VideoListRepositoryImpl @Inject constructor(remoteDataSource: VideoListRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

}
