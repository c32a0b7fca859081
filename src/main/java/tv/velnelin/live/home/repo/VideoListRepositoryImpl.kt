package tv.velnelin.live.home.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.Result2
import result.ResultFactory
import result.Success
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.bean.VideoListResult
import tv.velnelin.live.common.repo.UserSession

class VideoListRepositoryImpl @Inject constructor(remoteDataSource: VideoListRemoteDataSourceImpl) :
    RemoteSourceRepository(remoteDataSource) {

    private val source: VideoListRemoteDataSourceImpl
        get() = remoteDataSource as VideoListRemoteDataSourceImpl

    /** Rooms recommended while watching a room. */
    suspend fun getInLiveRecommendVideoList(): Result<Any?> =
        source.getInLiveRecommendVideList(UserSession.getToken()).toResult()

    /** Banners of the home list. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSlideShowData(): Result<List<SlideShow>> =
        source.getSlideShowData(UserSession.getToken()).toResult() as Result<List<SlideShow>>

    /** One room's video info, by room id. */
    suspend fun getVideoInfo(roomId: Int): Result<Any?> =
        source.getVideoInfo(UserSession.getToken(), roomId).toResult()

    /**
     * One page of a live list. The list type picks the source: "following" the followed hosts,
     * "country" the rooms of the country [tag], "party" the voice rooms of [tag], any other type
     * the rooms of [tag].
     */
    suspend fun loadPageData(videoType: String, page: Int, liveId: Int, tag: String): Result<Any?> {
        val token = UserSession.getToken()
        val result = when (videoType) {
            "following" -> source.getFollowVideList(token, page, PAGE_SIZE, liveId)
            "country" -> source.getRecommendVideListByCountry(page, PAGE_SIZE, liveId, token, tag)
            "party" -> source.getVoiceRoomListByTag(page, PAGE_SIZE, liveId, token, tag)
            else -> source.getRecommendVideListByTag(page, PAGE_SIZE, liveId, token, tag)
        }
        return result.toResult()
    }

    /** A page of rooms (VideoListResult) is passed on as its list of VideoInfo, as the list screens read it. */
    private fun Result2<Any?>.toResult(): Result<Any?> =
        if (this is Success<*>) Result.success(data.let { if (it is VideoListResult) it.list.orEmpty() else it })
        else Result.failure((this as ResultFactory.Error).error)

    private companion object {
        /** Rooms per page, as VideoListViewModel.pageSize. */
        const val PAGE_SIZE = 10
    }
}
