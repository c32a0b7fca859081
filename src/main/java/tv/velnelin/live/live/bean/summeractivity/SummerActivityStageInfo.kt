/*
 * Describes one stage of an activity that Gson reads from JSON, with several keys accepting
 * alternate spellings. A single private helper turns relative image paths into full URLs for the
 * three full*Url getters. Progress text is produced only when both progress counts are present.
 */
package tv.velnelin.live.live.bean.summeractivity

import com.google.gson.annotations.SerializedName

/**
 * All fields after activityTag default to null, so Kotlin callers may omit them.
 */
data class SummerActivityStageInfo(
    @SerializedName("activity_id")
    val activityId: Int,

    @SerializedName(value = "activity_type", alternate = ["activityType"])
    val activityType: Int,

    @SerializedName(value = "activityTag", alternate = ["activity_tag","acticityTag"])
    val activityTag: String?,

    @SerializedName("res_base_url")
    val resBaseUrl: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName(value = "icon", alternate = ["iconActive"])
    val icon: String? = null,

    @SerializedName("btn_icon")
    var btnIcon: String? = null,

    @SerializedName("progress_percent")
    var progressPercent: Float? = null,

    @SerializedName("current_progress")
    var currentProgress: Int? = null,

    @SerializedName("target_progress")
    var targetProgress: Int? = null,

    @SerializedName("timeout_in_sec")
    val timeoutInSec: Int? = null,

    @SerializedName("end_time")
    val endTime: Long? = null,

    @SerializedName("toast_start")
    val toastStart: String? = null
) {

    /**
     * As a body property, it is excluded from equals, hashCode and copy and must be assigned after
     * construction.
     */
    var stage: Int? = null

    /**
     * 拼接完整的 URL
     */
    private fun buildUrl(urlPath: String?): String? {
        // A null, empty or blank path, or a missing base, yields null rather than a partial URL.
        if (urlPath.isNullOrBlank() || resBaseUrl == null) return null
        // Base "cdn/" with "a.png" gives "cdn/a.png", and base "cdn" also gives "cdn/a.png".
        return if (resBaseUrl?.endsWith("/") == true) resBaseUrl + urlPath else "$resBaseUrl/$urlPath"
    }

    /**
     * Recomputed on every read, so it follows later assignments to the mutable btnIcon.
     */
    val fullBtnIconUrl: String?
        get() = buildUrl(btnIcon)

    val fullIconUrl: String?
        get() = buildUrl(icon)

    val fullToastStartUrl: String?
        get() = buildUrl(toastStart)

    /**
     * 获取格式化的进度文本
     */
    fun getProgressText(): String? {
        // progressPercent is not consulted here.
        if (currentProgress != null && targetProgress != null) {
            // currentProgress 3 and targetProgress 10 give "3 / 10".
            return "$currentProgress / $targetProgress"
        }
        // If either count is null, the result is null rather than a half-filled text.
        return null
    }
}
