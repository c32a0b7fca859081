/*
 * Holds the profile of the user on a mic seat as parsed by Gson, including optional avatar frame
 * images.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * User information for mic seat
 */
data class MicSeatUserInfo(
    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("avatar_url")
    val avatarUrl: String?,

    // 头像框静态图
    @SerializedName("avatar_frame")
    val avatarFrame: String? = null,

    // 头像框动画 URL
    @SerializedName("avatar_frame_svga")
    val avatarFrameSvga: String? = null
) {
    /**
     * 获取头像框 URL：优先返回动画，为空时返回静态图
     */
    fun getFrameUrl(): String? {
        // A null or empty animated URL falls back to avatarFrame, which may itself be null.
        return avatarFrameSvga.takeIf { it.isNullOrEmpty().not() } ?: avatarFrame
    }
}
