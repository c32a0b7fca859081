package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.repo.UserSession

/**
 * Injected wrapper whose only source is LiveOnlineUserRemoteDataSource; it adds no members.
 */
class LiveRepository @Inject constructor(remoteDataSource: LiveOnlineUserRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    private val source: LiveOnlineUserRemoteDataSource
        get() = remoteDataSource as LiveOnlineUserRemoteDataSource

    /** The room whose viewers the list calls read; set when the room's top list loads. */
    var roomId: Int = 0

    /** Viewers of the room's lists: the first page of 50. */
    val pageSize = 50

    /** The room's top viewers, or an empty list when the call fails. */
    suspend fun getTopOnlineList(roomId: Int): List<SimpleUserBean> {
        this.roomId = roomId
        @Suppress("UNCHECKED_CAST")
        return (source.getOnlineList(UserSession.getToken(), roomId, 1, pageSize)
            .toResultState<List<SimpleUserBean>>().data) ?: emptyList()
    }

    suspend fun getOnlineUserList(): ResultState<List<SimpleUserBean>> =
        source.getOnlineList(UserSession.getToken(), roomId, 1, pageSize).toResultState()

    suspend fun getAristocratList(): ResultState<List<SimpleUserBean>> =
        source.getAristocratList(UserSession.getToken(), roomId, 1, pageSize).toResultState()

    suspend fun getAristocratSlideShow(): ResultState<List<SlideShow>> =
        source.getAristocratSlideShow(UserSession.getToken()).toResultState()
}
