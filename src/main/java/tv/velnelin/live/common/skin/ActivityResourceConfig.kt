/*
 * Gson model for one downloadable event resource archive: its tag, md5, size and URL. Each field
 * reads either of two JSON key spellings.
 */
package tv.velnelin.live.common.skin

import com.google.gson.annotations.SerializedName

data class ActivityResourceConfig(
    /** 资源所属activity对应的key */
    @SerializedName(value = "activityTag", alternate = ["activity_tag"])
    val activityTag: String,
    /** [fileMd5] 判断是否需要下载 */
    @SerializedName(value = "fileMd5", alternate = ["file_md5"])
    val fileMd5: String,
    @SerializedName(value = "fileSize", alternate = ["file_size"])
    val fileSize: Long,
    @SerializedName(value = "xmas_resource_url", alternate = ["resource_url"])
    val resourceUrl: String
)
