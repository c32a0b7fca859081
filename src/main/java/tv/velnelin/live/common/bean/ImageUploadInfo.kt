/*
 * Gson-mapped upload response that pairs a request id with its upload address and auth objects.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class ImageUploadInfo(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("upload_address") val uploadAddress: UploadAddress,
    @SerializedName("upload_auth") val uploadAuth: UploadAuth
)
