package tv.velnelin.live.me.repo

import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteSourceRepository
import result.Result2
import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.FriendInfo
import tv.velnelin.live.common.repo.UserSession

class FriendRepository @Inject constructor(
        remoteDataSource: FriendRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /**
     * Wraps pageId as a one-field JSON object, so pageId 2 gives {"page_id":2}.
     */
    suspend fun getFanList(pageId: Int, authorization: String, appToken: String): Result2<FriendInfo> {
        val body = JSONObject().apply {
            "page_id".let { this.put(it, pageId) }
        };
        // This cast holds because the constructor only accepts a FriendRemoteDataSource.
        return (remoteDataSource as FriendRemoteDataSource).getFanList(authorization, appToken, body.toString().toRequestBody())
    }

    /**
     * Uses the same body shape as getFanList.
     */
    suspend fun getFollowList(pageId: Int, authorization: String, appToken: String): Result2<FriendInfo> {
        val body = JSONObject().apply {
            "page_id".let { this.put(it, pageId) }
        }
        return (remoteDataSource as FriendRemoteDataSource).getFollowList(authorization, appToken, body.toString().toRequestBody())
    }

    /** The outcome as the state FriendViewModel posts to its list observers. */
    private fun Result2<FriendInfo>.toState(): ResultState<FriendInfo> = when (this) {
        is Success<*> -> ResultState.success(data as FriendInfo?)
        else -> ResultState.error((this as? Failure)?.error)
    }

    /**
     * Mutual friends of the signed-in user, page [pageIndex]; the server sets the page size
     * ([pageSize] is the size FriendViewModel expects).
     */
    suspend fun getFriends(pageIndex: Int, pageSize: Int): ResultState<FriendInfo> =
        (remoteDataSource as FriendRemoteDataSource).getFriendsList(UserSession.getToken(), pageIndex).toState()

    /** Page [pageIndex] of the users [uid] follows; the App-Token header picks whose list. */
    suspend fun getNewFollowList(uid: String, pageIndex: Int, pageSize: Int): ResultState<FriendInfo> =
        getFollowList(pageIndex, UserSession.getToken(), uid).toState()

    /** Page [pageIndex] of [uid]'s fans. */
    suspend fun getNewFanList(uid: String, pageIndex: Int, pageSize: Int): ResultState<FriendInfo> =
        getFanList(pageIndex, UserSession.getToken(), uid).toState()

    /** Page [pageIndex] of the users [uid] follows, for the older friend list screen. */
    suspend fun getFollowList(uid: String, pageIndex: Int): ResultState<FriendInfo> = getNewFollowList(uid, pageIndex, 20)

    /** Page [pageIndex] of [uid]'s fans, for the older friend list screen. */
    suspend fun getFanList(uid: String, pageIndex: Int): ResultState<FriendInfo> = getNewFanList(uid, pageIndex, 20)
}
