/*
 * Holds a user's social profile as decoded by Gson: counters, moderation status, identity, avatar
 * images, admin flag and optional host, noble and tag data. SerializedName maps JSON keys to
 * properties; alternate names are accepted only when reading. getAvatarFrame chooses which frame
 * image to show.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class UserSocial(
    val like: Int,
    val fans: Int,
    val follow: Int,
    val status: Int,
    val muted: Int,
    val report: Map<Int, String>,
    @SerializedName(value = "avatar_frame_url", alternate = ["avatar_frame"])
    val avatar_frame: String? = null,
    @SerializedName(value = "avatar_frame_svga_url", alternate = ["avatar_frame_svga"])
    val avatar_frame_svga: String? = null,
    val level: Int = 0,
    val avatar_ornaments_url: String? = null,
    val reseller: Boolean = false,
    val country: String? = null,
    @SerializedName("is_vip")
    val isVIP:Boolean=false,
    val signature: String? = null,
    val roomBlockStatus: Int,
    @SerializedName("user_id")
    val userId: Int,
    val name: String,
    val gender: Int,
    @SerializedName("avatar_url")
    var avatar: String,
    @SerializedName("avatar_url_72_x_72")
    val avatar_url_72: String?=null,
    @SerializedName("avatar_url_120_x_120")
    val avatar_url_120: String?=null,
    @SerializedName("manager")
    var isAdmin: Boolean,

    @SerializedName("host_info")
    val hostInfo: UserProfile.HostInfo? = null,

    @SerializedName("noble")
    val nobleUserInfo: NobleUserInfo? = null,

    /**
     * 用户身份标签对象
     */
    @SerializedName("identifications")
    val userTags: List<UserTag>? = null
) {
    fun getAvatarFrame():String?{
        // An empty SVGA string counts as missing, so svga "" with frame "a.png" yields "a.png";
        // the result is null when both are null or empty.
        return if (!avatar_frame_svga.isNullOrEmpty()) {//兼容svga特效
            avatar_frame_svga
        } else {
            avatar_frame
        }
    }
}
