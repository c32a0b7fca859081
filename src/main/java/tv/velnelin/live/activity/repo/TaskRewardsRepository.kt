package tv.velnelin.live.activity.repo

import com.google.gson.JsonObject
import app.data.repository.RemoteSourceRepository
import result.Result2
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TaskRewardsRepository @Inject
constructor(remoteDataSource: TaskCenterRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    // Sends {"groupType": groupType, "idx": idx}, with idx encoded as a JSON string, not a number.
    suspend fun receiveRewards(groupType: Int, token: String, idx: String): Result2<JsonObject?>{
        val body = JSONObject().apply {
            put("groupType", groupType)
            put("idx", idx)
        }.toString().toRequestBody()
        // The cast always holds because the constructor accepts only a TaskCenterRemoteDataSource.
        return (remoteDataSource as TaskCenterRemoteDataSource).receiveTaskRewards(token, body)
    }

}
