/*
 * Holds one user's profile as read from JSON through Gson, with nested background, gift and
 * host-info types. @SerializedName maps JSON keys such as user_id and avatar_url onto differently
 * named properties, and the optional fields are nullable or carry defaults.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class UserProfile(
    // 用户ID
    @SerializedName("user_id")
    val uid: Int,
    // 用户名
    var name: String,
    // 用户性别
    var gender: Int,
    // 用户头像
    @SerializedName("avatar_url")
    var _avatar: String?,
    // 粉丝数
    val fans: Int? = null,
    // 关注数
    val follow: Int? = null,
    // 余额
    val balance: Float? = null,
    // 总收益额
    @SerializedName("income_total")
    val incomeTotal: Float? = null,
    // 星座
    var constellation: Int? = null,
    // 国家
    var country: String? = null,
    // 生日
    var birthday: String? = null,
    // 背景图片
    var background: List<Background>? = null,
    // 关注状态
    val follow_status: Int? = null,
    @SerializedName("gifts") val gift: List<Gift>? = null,
    val avatar_frame: String? = null,
    val avatar_frame_svga: String? =null,
    val level: Int = 0,
    val avatar_ornaments_url: String? = null,
    val reseller:Boolean = false,
    val status:Int = 0,
    @SerializedName("broadcasting_room_id") val roomId: Int = 0, // 正在直播的房间ID
    @SerializedName("is_vip") val isVIP:Boolean = false, // 是否vip
    var signature:String? = null,
    @SerializedName("host_info") val hostInfo: HostInfo? = null,
    val role: Int = 0,
    @SerializedName("noble") val nobleUserInfo: NobleUserInfo? = null,
    @SerializedName("identifications") val userTags: List<UserTag>? = null // 用户标签
) {

    /**
     * Alias with no backing field of its own: reads and writes go straight through to _avatar, so
     * a change here alters the avatar_url value.
     */
    var avatar: String?
         get()= _avatar
         set(value) {
             _avatar = value
         }

    data class Background(
        var id: Int? = null,
        var url: String? = null
    )

    data class Gift(
        val id: Int,
        var name: String,
        val amount: Int,
        val image_url: String
    )

    /**
     * Prefers the SVGA frame; when avatar_frame_svga is null or empty this falls back to
     * avatar_frame, which may itself be null.
     */
    val avatarFrame: String?
        get() = if (!avatar_frame_svga.isNullOrEmpty()) avatar_frame_svga else avatar_frame

    data class HostInfo(val anchorID: Int,
               val orgID: Int,
               val orgName: String,
               val level : Int,
               val levelDesc: String
    )
}
