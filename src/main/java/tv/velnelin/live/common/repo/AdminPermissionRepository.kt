/*
 * Builds JSON request bodies for managing room admins (creating and removing them, changing their
 * mute, kick and block rights) and for reading admin lists and manager logs. Each body is passed
 * to AdminRemoteDataSource together with the session token. The newer methods go through the
 * `source` and `token` getters and turn the data source's Result into kotlin.Result.
 * updatePermission returns the data source's Result unchanged. Nothing is cached, so the token and
 * data source are looked up on every call.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteSourceRepository
import result.Result
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.common.bean.EmptyData

class AdminPermissionRepository @Inject constructor(remoteDataSource: AdminRemoteDataSource):RemoteSourceRepository(remoteDataSource){

    /**
     * Sends all three flags at once: userId 7, mute true, kick false, block true gives
     * {"userID":7,"permission":{"mute":true,"kick":false,"block":true}}, encoded as UTF-8 text.
     */
    suspend fun updatePermission(token: String,userId:Int,
                                 mute:Boolean,kick:Boolean,block:Boolean):Result{
        val jsonObject = JSONObject()
        jsonObject.put("userID",userId)
        val permission = JSONObject().apply {
            put("mute",mute)
            put("kick",kick)
            put("block",block)
        }
        jsonObject.put("permission",permission)
        val body = jsonObject.toString().toRequestBody()
        return (remoteDataSource as AdminRemoteDataSource).updateAdminPermission(token,body)
    }

    /**
     * The cast relies on remoteDataSource being the AdminRemoteDataSource that the constructor
     * hands to the base class.
     */
    private val source get() = remoteDataSource as AdminRemoteDataSource

    /**
     * Read anew on each call, so a request uses whichever user is signed in at that moment; no
     * user or no token gives an empty string instead of null.
     */
    private val token: String
        get() = UserSession.getCurrentUser()?.token.orEmpty()

    /** A reply without data (the server answers these with EmptyData) counts as an EmptyData. */
    private fun Any?.orEmptyData(): kotlin.Result<Any> = toKotlinResult().map { it ?: EmptyData() }

    /** Body {"userID": userId, "permission": {...}} holding only the given flags. */
    private fun permissionBody(userId: Int, vararg flags: Pair<String, Boolean>) =
        JSONObject().put("userID", userId)
            .put("permission", JSONObject().apply { flags.forEach { (k, v) -> put(k, v) } })
            .toString().toRequestBody()

    /**
     * Flags are matched by key, so the parameter order block, kick, mute can differ from the body
     * order mute, kick, block without effect.
     */
    suspend fun createAdmin(userId: Int, block: Boolean, kick: Boolean, mute: Boolean): kotlin.Result<Any> =
        source.createAdmin(token, permissionBody(userId, "mute" to mute, "kick" to kick, "block" to block)).orEmptyData()

    suspend fun removeAdmin(userId: Int): kotlin.Result<Any> =
        source.removeAdmin(token, JSONObject().put("userID", userId).toString().toRequestBody()).orEmptyData()

    /** The managers of room [roomId]; an empty reply gives an empty list. */
    suspend fun getAdminList(roomId: Int): kotlin.Result<List<Any?>> =
        source.getAdminList(token, roomId).toKotlinResult().map { (it as? List<*>).orEmpty() }

    /**
     * One page (20 entries) of room [roomId]'s manager log of kind [optType] ("mute", "kick" or
     * "block", sent as 1, 2, 3).
     */
    suspend fun getAdminManagerRecord(optType: String?, roomId: Int, pageIndex: Int): kotlin.Result<List<Any?>> {
        // Any other kind, including null, maps to 0; for example "kick" gives 2 and "ban" gives 0.
        val type = when (optType) { "mute" -> 1; "kick" -> 2; "block" -> 3; else -> 0 }
        return source.getAdminManagerRecord(token, roomId, type, pageIndex, 20).toKotlinResult()
            .map { (it as? List<*>).orEmpty() }
    }

    /**
     * The three single-flag updates differ only in the key they send, and each puts exactly one
     * entry in the permission object.
     */
    suspend fun updateAdminBlockPermission(userId: Int, allowBlock: Boolean): kotlin.Result<Any> =
        source.updateAdminPermission(token, permissionBody(userId, "block" to allowBlock)).orEmptyData()

    suspend fun updateAdminKickPermission(userId: Int, allowKick: Boolean): kotlin.Result<Any> =
        source.updateAdminPermission(token, permissionBody(userId, "kick" to allowKick)).orEmptyData()

    suspend fun updateAdminMutePermission(userId: Int, allowMute: Boolean): kotlin.Result<Any> =
        source.updateAdminPermission(token, permissionBody(userId, "mute" to allowMute)).orEmptyData()
}
