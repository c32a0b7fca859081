/*
 * Holds temporary upload credentials parsed by Gson from snake_case keys. expiration stays an
 * unparsed string, so any expiry check must parse it first.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class UploadAuth(
    @SerializedName("access_key_id") val accessKeyId: String,
    @SerializedName("access_key_secret") val accessKeySecret: String,
    @SerializedName("expiration") val expiration: String,
    @SerializedName("security_token") val securityToken: String
)
