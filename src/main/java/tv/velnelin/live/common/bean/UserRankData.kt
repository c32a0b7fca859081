/*
 * Holds one ranking entry decoded by Gson from JSON, where each annotated field accepts its
 * snake_case key or any listed alternate, so either naming style fills the same property.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * avatarFrame treats an empty SVGA URL as absent: with avatarFrameSvga "" and _avatarFrame "a.png"
 * it returns "a.png", and with both null it returns null. When one object carries several accepted
 * keys for a field, Gson keeps the last one read.
 */
data class UserRankData(
    val gender: Int,
    @SerializedName(value = "score", alternate = ["coins"])
    val score: Float,
    @SerializedName(value = "user_name", alternate = ["name"])
    val userName: String,
    val rank: Int,
    @SerializedName(value = "user_id", alternate = ["userID"])
    val userId: Int,

    @SerializedName(value = "follow_status", alternate = ["followStatus"])
    val followStatus: Int,
    @SerializedName(value = "live_status", alternate = ["liveStatus"])
    val liveStatus: Int,
    @SerializedName(value = "room_id", alternate = ["roomID"])
    val roomId: Int,
    @SerializedName(value = "avatar_url", alternate = ["avatarUrl", "avatar"])
    val avatarUrl: String,
    @SerializedName(value = "avatar_frame_url", alternate = ["avatar_frame", "avatarFrame"])
    val _avatarFrame: String? = null,

    @SerializedName(
        value = "avatar_frame_svga_url",
        alternate = ["avatar_frame_svga", "avatarFrameSVGA"]
    )
    val avatarFrameSvga: String? = null,

    val level: Int = 0,
    val avatarOrnamentsUrl: String? = null,
    @SerializedName(value = "is_vip", alternate = ["isVip"])
    val isVIP: Boolean = false,

    val noble: NobleUserInfo? = null,
    @SerializedName("identifications")
    val userTags: List<UserTag>? = null
) {

    // Prefers the SVGA frame when present, otherwise falls back to the static frame.
    val avatarFrame: String? get() = avatarFrameSvga?.takeUnless { it.isEmpty() } ?: _avatarFrame

}
