/*
 * Holds a user's profile, balances, VIP, noble and tag data, filled from JSON whose keys are
 * mapped to properties by the SerializedName annotations. The avatar is exposed through a public
 * property over a private constructor field, and the frame getter picks between two frame fields.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserCenterInfo(
        @SerializedName("user_id") val uid: Int,           // 用户id
        var name: String,           // 用户昵称
        var gender: Int,            // 用户性别
        @SerializedName("avatar_url") private var _avatar: String?,       // 用户头像
        var fans: Int? = null,             // 粉丝数
        var follow: Int? = null,          // 关注数
        var friend: Int? = null,           // 好友数
        val balance: BigDecimal? = null,         // 金币余额
        @SerializedName("income_total") val incomeTotal: Float? = null,      // 收益余额
        @SerializedName("invite_url") val inviteUrl: String? = null,        // 邀请链接
        @SerializedName("event_key") val eventKey: String? = null,            // 路由id
        val avatar_frame: String? = null,
        val avatar_frame_svga: String? = null,
        val organization_url: String? =null,//跳转链接
        val level: Int = 0, // 财富等级
        val avatar_ornaments_url: String?=null, //头像挂件
        val reseller: Boolean = false,      //是否是经纪人
        val country: String? = null,
        @SerializedName("is_vip") val isVIP: Boolean = false,
        @SerializedName("user_vip_info") val vipInfo: VIPInfo? = null,
        @SerializedName("bd_url") val bdCenterUrl: String? = null,
        @SerializedName("noble") val nobleUserInfo: NobleUserInfo? = null,
        @SerializedName("user_rights_page") val aristocratRightsUrl: String?=null,
        @SerializedName("identifications") val userTags: List<UserTag>? = null,
        @SerializedName("show_org_apply") val showOrgApply: Boolean = false,
        @SerializedName("withdraw_v2_open") val withdrawV2Open: Boolean = false
) {
    // Has no backing field of its own; reads and writes go to _avatar, which receives the
    // "avatar_url" JSON value.
    var avatar: String?
        get() = _avatar
        set(value) {
            // Because _avatar is a constructor property, this write also changes equals, hashCode,
            // toString and copy results.
            _avatar = value
        }

    // 优先使用 SVGA 头像框，为空时退回普通头像框
    @JvmName("getAvatarFrame")    //字节码文件中方法名
    fun getAvatarFrame(): String? {
        // Null and "" both count as missing; with svga "" and frame "a.png" this returns "a.png",
        // and with both null it returns null.
        return if (avatar_frame_svga.isNullOrEmpty()) {
            avatar_frame
        } else {
            avatar_frame_svga
        }
    }
}
