/*
 * Holds a marquee notice decoded by Gson, which maps the JSON keys named in each annotation onto
 * these properties, and builds the toast background URL from two of them.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

/**
 * The lang object stays as Gson's untyped map, so its keys and values are not checked here.
 */
data class CommonActivityMarqueeNoticeInfo(
    @SerializedName("acticityTag")
    val acticityTag: String?,
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("activity_type")
    val activityType: Int?,
    @SerializedName("anchor_user_id")
    val anchorUserId: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("bg_style")
    val bgStyle: BgStyle?,
    @SerializedName("direct")
    val direct: String?,
    @SerializedName("directType")
    val directType: Int?,
    @SerializedName("lang")
    val lang: LinkedTreeMap<*, *>?,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("res_base_url")
    val resBaseUrl: String,
    @SerializedName("room_id")
    val roomId: Int?,
    @SerializedName("toast_bg")
    val toastBg: String,
) {
    /**
     * Recomputed on every read from resBaseUrl and toastBg.
     */
    val fullToastBackgroundUrl: String
        get() {
            // Adds a slash only when the base lacks one, so base "res" or "res/" with toastBg
            // "a.png" both give "res/a.png".
            return if (resBaseUrl.endsWith("/", false)) {
                "${resBaseUrl}${toastBg}"
            } else {
                "${resBaseUrl}/${toastBg}"
            }
        }
}
