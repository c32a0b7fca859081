package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class FollowRepository @Inject constructor(remoteDataSource: UserOperationRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /**
     * Null arguments are left out of the JSON body rather than sent as null; if all three are
     * null, the body is "{}".
     */
    suspend fun setFollowStatus(
        token: String,
        followedUserId: Int?,
        followedUserIds: JSONArray?,
        fromLiveRoom: Boolean?
    ): Any {
        val json = JSONObject()
        followedUserId?.let {
            json.put("followed_user_id", followedUserId)
        }
        followedUserIds?.let {
            json.put("followed_user_ids", followedUserIds)
        }
        fromLiveRoom?.let {
            json.put("from_live_room", fromLiveRoom)
        }
        val requestBody = json.toString().toRequestBody()
        // The cast holds because the constructor only accepts UserOperationRemoteDataSource.
        return (remoteDataSource as UserOperationRemoteDataSource).followUser(token, requestBody)
    }
}
