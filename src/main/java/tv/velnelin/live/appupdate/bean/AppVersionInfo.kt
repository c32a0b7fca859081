/*
 * Holds one app version record parsed by Gson from the content, force_upgrade, md5, url, verCode
 * and verName keys; content and md5 may be null.
 */
package tv.velnelin.live.appupdate.bean

import com.google.gson.annotations.SerializedName

data class AppVersionInfo(
    @SerializedName("content")
    val content: String?,
    @SerializedName("force_upgrade")
    val forceUpgrade: Boolean,
    @SerializedName("md5")
    val md5: String?,
    @SerializedName("url")
    val url: String,
    @SerializedName("verCode")
    val verCode: Int,
    @SerializedName("verName")
    val verName: String
)
