/*
 * Chat message model filled from JSON by Gson, with nested user attributes and @-mentioned users.
 * Level, manager and VIP status may come from top-level fields or from Attrs, and the public
 * properties merge both sources. The companion constants classify the message kind stored in type.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

import tv.velnelin.live.common.bean.NobleUserInfo

data class ChatDataBean(
    // 用户id
    @SerializedName(value = "user_id")
    val uid: Int?,
    // 用户昵称
    val name: String?,
    // 消息内容
    @SerializedName(value = "msg")
    var content: String,
    // 1:系统 2:用户  3:用户关注了主播 4:用户点赞 5,6,7,8都是引导操作
    var type: Int = TYPE_NORMAL,
    // 头像（图片链接）
    val avatar_url: String? = "",
    // 用户属性
    var attrs: Attrs? = null,
    // 等级
    var _level: Int = 0,
    // 是否是VIP
    @SerializedName(value = "is_vip")
    private var _isVIP: Boolean = false,
    // 是否是管理员
    private var _isManager: Boolean = false,
    var giftImageUrl: String? = null,
    val noble: NobleUserInfo? = null
) {

    /**
     * A nonzero _level wins; when it is 0 the value comes from attrs, or stays 0 if attrs is null.
     * For example, _level 0 with attrs.level 5 gives 5.
     */
    var level: Int
        get() = if (_level == 0) attrs?.level ?: _level else _level
        set(value) {
            // Setting 0 makes the getter fall back to attrs again.
            _level = value
        }

    /**
     * A true local flag wins; otherwise attrs.manager decides, so setting false cannot hide a true
     * value in attrs.
     */
    var isManager: Boolean
        get() = if (_isManager) _isManager else attrs?.manager ?: _isManager
        set(value) {
            _isManager = value
        }

    /**
     * Merged like isManager: the local true wins, else attrs.isVIP, else false.
     */
    var isVIP: Boolean
        get() = if (_isVIP) _isVIP else attrs?.isVIP ?: _isVIP
        set(value) {
            _isVIP = value
        }

    /**
     * [Attrs] 用户属性
     */
    data class Attrs(
        // 等级
        val level: Int = 0,
        // 聊天头像框id
        @SerializedName(value = "chat_frame_id")
        val chatFrameId: Int = 0,
        // 是否是VIP
        @SerializedName(value = "is_vip")
        val isVIP: Boolean = false,
        // 是否是管理员
        var manager: Boolean = false,
        // 聊天头像框图片link
        @SerializedName(value = "chat_frame_url")
        var chatFrameUrl: String?,
        // 贵族信息
        val noble: NobleUserInfo? = null,
        // 被@的用户列表
        @SerializedName(value = "refer_tos")
        val atUserList: List<AtUser>? = null
    )

    /**
     * [AtUser] 被@的用户
     */
    data class AtUser(
        val userID: Int,
        val name: String
    )

    /**
     * Codes stored in type. The list skips 9.
     */
    companion object {
        // 0:普通消息；1:系统消息；2:用户进场消息；3:用户关注消息;4:用户点赞消息
        const val TYPE_NORMAL = 0
        const val TYPE_SYSTEM_NOTICE = 1
        const val TYPE_USER_JOIN = 2
        const val TYPE_FOLLOW = 3
        const val TYPE_LIKE = 4

        // 引导用户操作
        const val TYPE_GUIDE_CHAT = 5
        const val TYPE_GUIDE_GIFT = 6
        const val TYPE_GUIDE_FOLLOW = 7
        const val TYPE_GUIDE_OPEN_VIP = 8

        // 直播间主播连麦
        const val TYPE_HOST_TURN_ON_RTC_CALL = 10
        const val TYPE_HOST_TURN_OFF_RTC_CALL = 11

        /**
         * Codes for a viewer requesting or cancelling a call request.
         */
        const val TYPE_USER_REQUEST_RTC_APPLY = 12
        const val TYPE_USER_CANCEL_RTC_APPLY = 13

        const val TYPE_INTRODUCTION = 14
        const val TYPE_ANCHOR_RANK_UP = 15

        // 心愿单
        const val TYPE_WISH_LIST = 16
        const val TYPE_CONGRATULATION_NOTICE = 17
        const val TYPE_RTC_CALL_1V1_NOTICE = 18

        // 公共消息
        const val TYPE_COMMON_NOTICE = 19
    }
}
