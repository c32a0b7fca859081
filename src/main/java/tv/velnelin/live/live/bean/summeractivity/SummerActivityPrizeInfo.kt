/*
 * Holds one prize record that Gson reads from JSON through its @SerializedName keys. It builds the
 * full toast resource URL by joining resBaseUrl and toastJackpot with one separating slash, so
 * "res/" + "x.png" and "res" + "x.png" both give "res/x.png".
 */
package tv.velnelin.live.live.bean.summeractivity

import com.google.gson.annotations.SerializedName

data class SummerActivityPrizeInfo(
    @SerializedName("activity_id")
    val activityId: Int,

    @SerializedName("anchor_user_id")
    val anchorUserId: Int,

    @SerializedName("anchor_user_name")
    val anchorUserName: String?,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("user_name")
    val userName: String,

    @SerializedName("avatar_url")
    val avatarUrl: String,

    @SerializedName("extra_gifts")
    val extraGifts: Int?,

    @SerializedName("gift_name")
    val giftName: String,

    @SerializedName("res_base_url")
    val resBaseUrl: String,

    // 同一个 bean，不同的字段名映射到同一个属性
    @SerializedName(value = "toast_jackpot", alternate = ["toast_deep_sea", "toast_deep_sea2"])
    val toastJackpot: String

) {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode,
     * toString, copy and component functions, and is set after construction.
     */
    var activityUrl: String? = null

    /**
     * 拼接完整的 URL
     */
    val fullToastJackpotUrl: String
        get() = if (resBaseUrl.endsWith("/")) resBaseUrl + toastJackpot else "$resBaseUrl/$toastJackpot"
}
