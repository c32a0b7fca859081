/*
 * Holds an upload target parsed by Gson, with bucket, endpoint, region, file name and signature
 * each mapped from its snake_case JSON key.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class UploadAddress(
    @SerializedName("bucket") val bucket: String,
    @SerializedName("end_point") val endPoint: String,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("region") val region: String,
    @SerializedName("signature") val signature: String
)
