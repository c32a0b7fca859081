/*
 * Gives the task center thin suspend calls that delegate to TaskCenterRemoteDataSource and return
 * its Result2 unchanged. Most of them read the current token from UserSession at call time, while
 * receiveRewards takes the token as an argument. Reward claims build a JSON body from groupType
 * and idx.
 */
package tv.velnelin.live.activity.repo

import com.google.gson.JsonObject
import app.data.repository.RemoteSourceRepository
import result.Result2
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.bean.CheckInResult
import tv.velnelin.live.activity.bean.TaskCenterAlertInfo
import tv.velnelin.live.activity.bean.TaskCenterInfo
import tv.velnelin.live.common.repo.UserSession

class TaskRewardsRepository @Inject
constructor(remoteDataSource: TaskCenterRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    // Serializes groupType as a JSON number and idx as a JSON string, so groupType 2 and idx "3"
    // send both keys with those values; toRequestBody without a media type sets no content type.
    suspend fun receiveRewards(groupType: Int, token: String, idx: String): Result2<JsonObject?>{
        val body = JSONObject().apply {
            put("groupType", groupType)
            put("idx", idx)
        }.toString().toRequestBody()
        // The constructor accepts only a TaskCenterRemoteDataSource, which is why this cast is
        // expected to hold.
        return (remoteDataSource as TaskCenterRemoteDataSource).receiveTaskRewards(token, body)
    }

    // The getter casts again on each access; nothing is cached.
    private val dataSource: TaskCenterRemoteDataSource
        get() = remoteDataSource as TaskCenterRemoteDataSource

    suspend fun getCheckInInfo(): Result2<CheckInInfo?> = dataSource.getCheckInInfo(UserSession.getToken())

    suspend fun getTaskList(): Result2<TaskCenterInfo?> = dataSource.getTaskList(UserSession.getToken())

    // Consecutive check-in rewards are claimed like task rewards, by their group and idx.
    suspend fun getCheckInRewards(groupType: Int, idx: String): Result2<JsonObject?> =
        receiveRewards(groupType, UserSession.getToken(), idx)

    // Sends {"pop_msg_type": popMsgType}: 1 turns the check-in reminder on, 0 off.
    suspend fun getCheckInAlert(popMsgType: Int): Result2<TaskCenterAlertInfo?> {
        val body = JSONObject().apply { put("pop_msg_type", popMsgType) }.toString().toRequestBody()
        return dataSource.checkInAlert(UserSession.getToken(), body)
    }

    // This sends the same request as getCheckInRewards; both go through receiveRewards with the
    // session token.
    suspend fun getTaskRewards(groupType: Int, idx: String): Result2<JsonObject?> =
        receiveRewards(groupType, UserSession.getToken(), idx)

    suspend fun checkInReceive(): Result2<CheckInResult?> = dataSource.checkInReceive(UserSession.getToken())
}
