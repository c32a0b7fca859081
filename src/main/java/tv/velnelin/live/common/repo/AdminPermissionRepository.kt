package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import result.Result
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AdminPermissionRepository @Inject constructor(remoteDataSource: AdminRemoteDataSource):RemoteSourceRepository(remoteDataSource){

    suspend fun updatePermission(token: String,userId:Int,
                                 mute:Boolean,kick:Boolean,block:Boolean):Result{
        // Builds {"userID": userId, "permission": {"mute", "kick", "block"}}; the key is spelled
        // "userID".
        val jsonObject = JSONObject()
        jsonObject.put("userID",userId)
        val permission = JSONObject().apply {
            put("mute",mute)
            put("kick",kick)
            put("block",block)
        }
        jsonObject.put("permission",permission)
        val body = jsonObject.toString().toRequestBody()
        // The cast relies on the constructor accepting only an AdminRemoteDataSource.
        return (remoteDataSource as AdminRemoteDataSource).updateAdminPermission(token,body)
    }
}
