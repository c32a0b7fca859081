/*
 * Holds one live room's data as a Kotlin data class that Gson fills from JSON and Parcelize lets
 * Android pass between components. Annotated properties read the JSON key named in
 * @SerializedName, and the others read their own property name. liveId also accepts the key "id",
 * and pkInfo accepts "PKInfo". Nullable types mark values the payload may leave out. The var
 * properties, such as duration, onlineCount, status, uv, fansCount and profit, can be changed on
 * the same instance after it is parsed, while the val fields stay as parsed. The nested
 * LiveTypeConfig says which room modes are allowed.
 */
package tv.velnelin.live.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *  直播间相关信息.
 */
@Parcelize
data class LiveInfo(
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("duration") var duration: Long,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("heat") val heat: Int?,
    @SerializedName(value = "live_id", alternate = ["id"]) val liveId: Int,
    @SerializedName("like_count") val likeCount: Int,
    /* 在线人数 */
    @SerializedName("online_count") var onlineCount: Int,
    /* 在线最高 */
    @SerializedName("online_peak") val onlinePeak: Int,
    /* 观看人次 */
    @SerializedName("pv") val pv: Int,
    @SerializedName("rank") val rank: Int,
    @SerializedName("room_id") val roomId: Int,
    /* 开播时间 */
    @SerializedName("start_time") val startTime: String,
    @SerializedName("status") var status: Int,
    @SerializedName("title") val title: String,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user_id") val userId: Int,
    /* 观看人数 */
    @SerializedName("uv") var uv: Int,

    @SerializedName("pull_urls") val pullUrls: List<PullStream>?,
    @SerializedName("fans_count") var fansCount: Int?,
    // 主播收益
    @SerializedName("profit") var profit: Float?,
    @SerializedName("ticket_price") val ticketPrice: Int?,

    // 试看时长
    @SerializedName("try_time") val tryTime: Int = 0,
    // 免费门票状态
    @SerializedName("free_ticket_status") val freeTicketStatus: Int = 0,
    // 在线假人数
    @SerializedName("robot_count") val robotCount: Int = 0,
    // 本场收益; diamond 钻石
    val diamond: Float,
    val tag: Int,
    val tag_v2: Int,
    //直播结束展示原因
    var stop_type:Int,
    var reason:String?,
    var ban_time:String?,
    //直播间模式
    @SerializedName("live_type") var liveType:Int,
    @SerializedName("sub_tag")val subTag:Int,
    @SerializedName("callInfo")  var rtcCallInfo: AnchorRtcCallInfo?,
    @SerializedName("stats") var liveStats: LiveStatsInfo?,
    //主播驻播任务链接
    @SerializedName("host_task_url") var hostTaskUrl: String?,
    @SerializedName(value = "pkInfo", alternate=["PKInfo"])  var pkInfo: AnchorPkInfo?,
    //是否展示直播间钻石排行榜
    @SerializedName("showDiamondRanking")  val showDiamondRanking: Boolean,

    /**
     * 直播类型
     */
    @SerializedName("broadcast_type") val roomType: Int = 0,

    // 直播间支持的类型
    var liveTypes: LiveTypeConfig?,

    /**
     * 游戏配置信息
     */
    var gameLuckRoomInfo: GameLuckRoomInfo?

) : Parcelable {

    // Each mode flag defaults to false, so a mode counts as enabled only when it is explicitly
    // true. The class is Parcelable so it can travel inside LiveInfo's parcel.
    @Parcelize
    data class LiveTypeConfig(
        val public: Boolean = false,
        val private: Boolean = false,
        val password: Boolean = false
    ) : Parcelable
}
