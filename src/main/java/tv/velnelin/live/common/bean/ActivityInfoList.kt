/*
 * Gson-mapped holders for activity entries, each with an image, a type, optional click and Lottie
 * URLs, and optional Ext data carrying custom-button settings and a nested activity record with
 * rank, score and play counts.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so callers must handle a null list as well as an empty one.
 */
data class ActivityInfoList(
    val list: List<ActivityInfo>?,
) {
    data class ActivityInfo(
        val image_url: String,
        val type: String,
        /**
         * 点击的跳转 url
         */
        val url: String?,
        @SerializedName("lottie_json_url")
        val lottieJsonUrl: String?,
        var sweetCPRank: Int?,
        val slideType: Int? = null,
        val ext: Ext? = null,
    )

    data class Ext(
        val customButtonImg: String? = null,
        val showCustomButton: Boolean = false,
        val buttonTitle: String? = null,
        @SerializedName(value = "activity")
        val extActivity: ExtActivity? =  null,
    ) {
        data class ExtActivity(
            val activityType: String? = null,
            var rank: Int = 0,
            var rankScore: Int = 0,
            var playTimes: Int = 0,
        )
    }
}
