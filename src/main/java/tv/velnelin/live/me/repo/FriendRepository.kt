package tv.velnelin.live.me.repo

import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.data.repository.RemoteSourceRepository
import result.Result2
import tv.velnelin.live.common.bean.FriendInfo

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
}
