/*
 * Carries one lucky-gift or marquee notice. Gson fills the @SerializedName fields from JSON, while
 * the @Transient parameters are set only from code, because Gson skips transient fields by
 * default. The init block then copies each non-null transient input onto the shared var fields
 * (giftType, extendObject, gameAmount, gameInfo, giftName, userId, userName, imageUrl), so one set
 * of fields describes every kind of notice. An instance whose transient inputs are all null keeps
 * its constructor or parsed values unchanged.
 */
package tv.velnelin.live.common.bean

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Where several inputs feed one target, the first non-null one wins and replaces whatever the
 * target was given. With type = 10 and level = 3, giftType becomes 10; with neither, it stays at
 * its default of 1.
 */
data class LuckyGiftWinnerInfo(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("gift_id")
    val giftId: Int = 0,
    @SerializedName("gift_name_key")
    val giftNameKey: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("robot")
    val robot: Int? = 0,
    @SerializedName("room_id")
    var roomId: Int =0,
    @SerializedName("times")
    val times: Int? = 0,
    @SerializedName("user_id")
    var userId: Int? = 0,
    @SerializedName("user_name")
    var userName: String? = null,
    var giftName: String? =null,
    var giftType: Int? = 1, //默认1
    var jackpotToastV2: String? = null,
    var jackpotBaseUrl: String? = null,
    var extendObject: Any? =null,
    var gameAmount: Int? = null,
    var gameInfo: GameInfo? = null,
    val activityTag: String? = null,
    @SerializedName("level")
    val magicBallLevel: Int? = 0,
    @SerializedName("magic_name")
    val magicName: String? = null , //魔法球显示的名字
    @SerializedName("magic_img")
    val magicImg: String? = null,
    var jackpotToastDrawable: Drawable? = null,
    // Set in code by the marquee senders (never read from JSON, hence @Transient): the kind of
    // notice, who sent / received / won, and the prepared marquee content.
    @Transient val type: Int? = null,
    @Transient val userID: Int? = null,
    @Transient val level: Int? = null,
    @Transient val amount: Int? = null,
    @Transient val game: GameInfo? = null,
    @Transient val winAmount: Int? = null,
    @Transient val gameName: GameInfo? = null,
    @Transient val giftUrl: String? = null,
    @Transient val luckyBagName: String? = null,
    @Transient val message: CommonMarqueeViewInfo? = null,
    @Transient val toast: CommonMarqueeViewInfo? = null,
    @Transient val toastMessage: CommonMarqueeViewInfo? = null,
    @Transient val multiple: Int? = null,
    @Transient val giftCount: Int? = null,
    @Transient val sendUserId: Int? = null,
    @Transient val sendUserName: String? = null,
    @Transient val showTimes: Int? = null,
    @Transient val draw: String? = null,
    @Transient val resBaseUrl: String? = null,
    @Transient val toastBackgroundDrawable: Drawable? = null,
    @Transient val senderId: Int? = null,
    @Transient val receiverId: Int? = null,
    @Transient val receiverName: String? = null,
) {
    // The senders' names above carry what the marquee reads from giftType, extendObject,
    // gameAmount, gameInfo, giftName, userId, userName and imageUrl (type 10 shows extendObject, 7 the game win, ...).
    init {
        (type ?: level)?.let { giftType = it }
        (message ?: toast ?: toastMessage)?.let { extendObject = it }
        (winAmount ?: amount)?.let { gameAmount = it }
        (gameName ?: game)?.let { gameInfo = it }
        // A non-null luckyBagName replaces giftName. For userId, userID beats receiverId, which
        // beats sendUserId, so receiverId 8 with sendUserId 3 yields 8.
        luckyBagName?.let { giftName = it }
        (userID ?: receiverId ?: sendUserId)?.let { userId = it }
        (receiverName ?: sendUserName)?.let { userName = it }
        // When giftUrl is set, it overwrites imageUrl, including any value passed for imageUrl
        // itself.
        giftUrl?.let { imageUrl = it }
    }
}
