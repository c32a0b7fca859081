/*
 * Sends follow, block, mute, kick and report requests and reduces each reply to a (code, message)
 * pair. Bodies are JSON objects that skip null fields. Every call takes the token from
 * UserSession, except setFollowStatus, which receives it as an argument. toCodePair treats any
 * value that is not a result.Error, null included, as success. Block and unblock pairs then pass
 * through blockResult.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.repo.UserSession

class FollowRepository @Inject constructor(remoteDataSource: UserOperationRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /**
     * Only the non-null arguments become keys: a single follow sends followed_user_id and a batch
     * sends followed_user_ids. The data source's result is returned raw, and the wrappers below
     * read it with toCodePair.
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
        return (remoteDataSource as UserOperationRemoteDataSource).followUser(token, requestBody)
    }

    private val source: UserOperationRemoteDataSource
        get() = remoteDataSource as UserOperationRemoteDataSource

    /**
     * (0, "") when the call succeeded, otherwise the server's code and message (or -1 and the
     * exception's message), the pair the screens read.
     */
    private fun Any?.toCodePair(): Pair<Int, String> = when (this) {
        is result.Error -> when (val e = error) {
            is Errors.NetworkError -> Pair(e.code, e.desc)
            else -> Pair(-1, e.message ?: "")
        }
        else -> Pair(0, "")
    }

    /** Blocks and unblocks that went through read 1, the code the admin records wait for (the other screens take 0 or 1). */
    private fun Pair<Int, String>.blockResult() = if (first == 0) Pair(1, second) else this

    /**
     * Keys whose value is null are dropped, so reportUser with a null fromScene sends no
     * from_scene key.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = JSONObject().apply {
        pairs.forEach { (k, v) -> if (v != null) put(k, v) }
    }.toString().toRequestBody()

    /**
     * The unblock flag only picks the endpoint. Both endpoints get the same body, with fromScene
     * sent as room_id. A success comes back as (1, "") rather than (0, "").
     */
    suspend fun blockUser(blockedId: Int, unblock: Boolean, fromScene: Int): Pair<Int, String> {
        val body = body("blocked_user_id" to blockedId, "room_id" to fromScene)
        return (if (unblock) source.unBlockUser(UserSession.getToken(), body)
        else source.blockUser(UserSession.getToken(), body)).toCodePair().blockResult()
    }

    /**
     * The followed value is sent as from_live_room, and a null leaves that key out of the body.
     */
    suspend fun followUser(followId: Int, followed: Boolean?): Pair<Int, String> =
        setFollowStatus(UserSession.getToken(), followId, null, followed).toCodePair()

    suspend fun unFollowUser(followId: Int): Pair<Int, String> =
        source.unFollowUser(UserSession.getToken(), body("followed_user_id" to followId)).toCodePair()

    suspend fun batchFollowUsers(followUsers: JSONArray?): Pair<Int, String> =
        setFollowStatus(UserSession.getToken(), null, followUsers, null).toCodePair()

    /**
     * The mute flag comes from the period. A mutePeriod of 30 sends flag 1 with period 30. A
     * period of 0, or any negative value, sends flag 0 with that same period.
     */
    suspend fun chatMute(muteId: Int, mutePeriod: Int, roomId: Int): Pair<Int, String> =
        source.chatMute(UserSession.getToken(), roomId, muteId, if (mutePeriod > 0) 1 else 0, mutePeriod).toCodePair()

    suspend fun kickOutUser(kickUser: Int, roomId: Int): Pair<Int, String> =
        source.kickOutUser(UserSession.getToken(), body("user_id" to kickUser, "room_id" to roomId)).toCodePair()

    suspend fun reportUser(reportId: Int, reason: Int, fromScene: String?): Pair<Int, String> =
        source.reportUser(
            UserSession.getToken(),
            body("reported_user_id" to reportId, "reason" to reason, "from_scene" to fromScene)
        ).toCodePair()

    /**
     * Makes the same request as blockUser(unblockId, true, fromScene), and also maps a success to
     * code 1.
     */
    suspend fun unBlockUser(unblockId: Int, fromScene: Int): Pair<Int, String> =
        source.unBlockUser(UserSession.getToken(), body("blocked_user_id" to unblockId, "room_id" to fromScene)).toCodePair().blockResult()
}
