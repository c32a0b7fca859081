package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 幸运福袋大奖信息
 */
data class LuckyBagJackpotInfo(

    /**
     * 中奖者id
     */
    @SerializedName("user_id")
    val userId: Int? = 0,
    /**
     * 中奖者姓名
     */
    @SerializedName("user_name")
    val userName: String? = null,
    /**
     * 中奖者头像
     */
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,

    /**
     * 中奖礼物id
     */
    @SerializedName("gift_id")
    val giftId: Int = 0,

    /**
     * 中奖礼物图片url
     */
    @SerializedName("image_url")
    val imageUrl: String? = null,

    /**
     * 中奖礼物名称key
     */
    @SerializedName("gift_name_key")
    val giftNameKey: String? = null,

    /**
     * 中奖礼物名称value
     */
    var giftName: String? = null,

    @SerializedName("robot")
    val robot: Int? = 0,

    @SerializedName("room_id")
    val roomId: Int = 0,

    @SerializedName("lucky_bag_name_key")
    val luckyBagNameKey: String? = null,

    @SerializedName("lucky_bag_name")
    var luckyBagName: String? = null,

    @SerializedName("lucky_bag_img")
    var luckyBagImage: String? = null

)
