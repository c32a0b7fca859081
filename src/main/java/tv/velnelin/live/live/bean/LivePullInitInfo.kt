/*
 * Holds the data a viewer receives when entering a live room, decoded by Gson through the
 * @SerializedName keys; pkInfo accepts either "PKInfo" or "pkInfo". The 1v1 call flags arrive as
 * separate top-level fields and stay private. callInfo merges them into a copy of the call info on
 * each read, while isRtcCall1V1Open and rtcCall1V1ConnectUserId expose them directly.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.common.bean.GameLuckRoomInfo
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.Room
import tv.velnelin.live.common.bean.RtcConfig
import tv.velnelin.live.common.bean.SimpleUserBean

data class LivePullInitInfo(
    @SerializedName("live")
    val live: LiveInfo,
    @SerializedName("room")
    val room: Room,
    @SerializedName("safety_warning")
    val safetyWarning: String,
    @SerializedName("user")
    val user: SimpleUserBean,
    @SerializedName("watch_permission")
    val watchPermission: Int, // 观看权限
    @SerializedName("expire")
    var expire: Int,
    @SerializedName("live_ticket")
    val liveTicket: Int, //开播费
    @SerializedName("robot_count")
    val robotCount: Int,// 机器人数量
    @SerializedName("interaction_permit")
    val interactionPermit: InterActionPermit,
    val first_deposit: Int,
    @SerializedName("stats")
    val stats: Stats?,
    val first_deposit_url: String?,
    @SerializedName("watch_user")
    val watchUser: WatchUser?,
    val luckyRankingCountDown: LuckyRankingCountDown?,//幸运排行倒计时
    @SerializedName("calls")
    val rtcCallUserList: List<RtcCallUserInfo>?,
    val askForGiftCountDown: Int = 0,//索取礼物倒计时
    @SerializedName(value = "PKInfo", alternate = ["pkInfo"])
    var pkInfo: AnchorPkInfo? = null,
    /**
     * 是否开启音视频通话(1v1)
     */
    @SerializedName("one_one_setting")
    private val _isRtcCall1V1Open: Boolean = false,
    /**
     * 正在等待音视频通话(1v1)接通的用户id
     */
    @SerializedName("one_one_connecting")
    private val _rtcCall1V1ConnectUserId: Int = 0,

    @SerializedName("callInfo")
    private var _callInfo: AudienceRtcCallInfo? = null,
    @SerializedName("notices")
    val commonNoticeList: List<CommonNoticeInfo>?,
    @SerializedName("buff")
    val giftBuffProps: GiftBuffProps?,
    @SerializedName("tryout_ticket_info")
    val trailTicketInfo: TrialTicketInfo?,
    val gameLuckRoomInfo: GameLuckRoomInfo?,
    /**
     * 房间额外数据
     */
    @SerializedName("extra_data")
    val voiceRoomExtraData: VoiceRoomExtraData? = null,
    /**
     * rtc配置
     */
    @SerializedName("rtc")
    val rtcConfig: RtcConfig? = null
) {

    // Each read builds a new copy, so changes made to the returned object never reach _callInfo.
    // When _callInfo is null the result is null, even if one_one_setting is true. Example: with
    // one_one_connecting 42, the copy's rtcCall1V1ConnectUserId is 42, whatever the nested call
    // info held.
    var callInfo: AudienceRtcCallInfo?
        get() = _callInfo?.copy(
            isRtcCall1V1Open = _isRtcCall1V1Open,
            rtcCall1V1ConnectUserId = _rtcCall1V1ConnectUserId
        )
        // Only this class can replace the stored call info; outside code reads it only through the
        // merged copy.
        private set(value) {
            _callInfo = value
        }

    // Read straight from one_one_setting, so the flag is still available when callInfo is null.
    val isRtcCall1V1Open: Boolean
        get() = _isRtcCall1V1Open
    val rtcCall1V1ConnectUserId: Int
        get() = _rtcCall1V1ConnectUserId
}
