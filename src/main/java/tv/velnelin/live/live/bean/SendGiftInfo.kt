/*
 * Holds one gift-send event. Gson fills it from the JSON keys named in @SerializedName, and it is
 * passed between Android components as a Parcelable. It implements GiftIdentify, so gift display
 * code can read and set its stay time, count, current index and latest refresh time, and can order
 * items by refresh time. writeToParcel and Creator.createFromParcel must keep the same field order
 * and the same null-flag scheme, because a field added to one and not the other shifts every later
 * read. The four jackpot getters join jackpotBaseUrl onto the raw jackpot paths.
 */
package tv.velnelin.live.live.bean

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zhangyf.gift.bean.GiftIdentify

data class SendGiftInfo(
        @SerializedName("amount") var amount: Int,
        @SerializedName("avatar_url") val avatarUrl: String,
        @SerializedName("gift_id") val giftId: Int,
        @SerializedName("record_id") val recordId: Int,
        @SerializedName("to_user_id") val toUserId: Int,
        @SerializedName("user_id") val userId: Int,
        @SerializedName("user_name") val userName: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("effect_url") val effectUrl: String?,
        @SerializedName("profit") val profit: Float?,
        var giftName: String?,
        @SerializedName("live_id") val liveId: Int,
        @SerializedName("pop_up") val popUp: Int,
        @SerializedName("profit_diamond") val profitDiamond: Float,

        var giftStayTime: Long = 3000,
        var giftCount: Int = 0,
        var currentIndex: Int = 0,
        var latestRefreshTime: Long = 0L,

        @SerializedName("gift_name_key") val giftNameKey: String? = null,
        @SerializedName("gift_type") var giftType: Int = 0,
        var times: Int = 0,
        var source: Int = 0,
        @SerializedName("user_level") val userLevel: Int = 0,
        @SerializedName("cur_level_exp") val cur_level_exp: Long = 0,
        @SerializedName("next_level_exp") val next_level_exp: Long = 0,
        @SerializedName("avatar_url_72_x_72") val avatar_url_72: String? = null,
        @SerializedName("avatar_url_120_x_120") val avatar_url_120: String? = null,

        @SerializedName("is_vip") val isVIP: Boolean = false,
        @SerializedName("cumulate_amount") val cumulateAmount: Int = 0,
        var from: String? = null,
        var jackpot: Int = 0,
        @SerializedName("jackpotGift") var _jackpotGift: String? = null,
        @SerializedName("jackpotFrame") var _jackpotFrame: String? = null,
        @SerializedName("jackpotFrameUser") var _jackpotFrameUser: String? = null,
        @SerializedName("jackpotSound") var _jackpotSound: String? = null,
        var jackpotBaseUrl: String? = null,
        var win: Int = 0,
        val activityTag: String? = null,
        val price: Int = 0,
        @SerializedName("lottery_gift_type") val winGiftType: Int = 0,
        @SerializedName("mp4_url") var mp4Url: String? = null,
        @SerializedName("rewards") val luckyBagGift: List<LuckyBagGift>? = null,
        val showToFromUser: Boolean? = null,
        var naming:Int = 0
) : Parcelable, GiftIdentify {

        // Returns giftStayTime, which starts at the constructor default of 3000 unless a caller, a
        // setter or the parcel gives another value.
        override fun getTheGiftStay(): Long {
                return giftStayTime
        }

        override fun getTheGiftId(): Int {
                return giftId
        }

        override fun setTheGiftId(giftId: Int) {

        }

        override fun getTheUserId(): Int {
                return userId
        }

        override fun setTheUserId(giftId: Int) {

        }

        // Reports cumulateAmount as the send size, not amount, and has a constructor default of 0.
        override fun getTheSendGiftSize(): Int {
                return cumulateAmount
        }

        override fun setTheSendGiftSize(sendGiftSize: Int) {

        }

        // The new stay time is written to the parcel, so it survives a round trip.
        override fun setTheGiftStay(giftStay: Long) {
                this.giftStayTime = giftStay
        }

        // giftCount, currentIndex and latestRefreshTime are mutable display state for the
        // GiftIdentify caller, and all three are written to the parcel.
        override fun getTheGiftCount(): Int {
                return giftCount
        }

        override fun setTheGiftCount(giftCount: Int) {
                this.giftCount = giftCount
        }

        override fun getTheCurrentIndex(): Int {
                return currentIndex
        }

        override fun setTheCurrentIndex(currentIndex: Int) {
                this.currentIndex = currentIndex
        }

        override fun getTheLatestRefreshTime(): Long {
                return latestRefreshTime
        }

        // This value drives compareTo, so updating it changes where the item sorts among other
        // GiftIdentify objects.
        override fun setTheLatestRefreshTime(latestRefreshTime: Long) {
                this.latestRefreshTime = latestRefreshTime
        }

        // Ordering follows the latest refresh time, and a null other counts as 0. For example,
        // 5000 against 2000 gives 1, so this object sorts after the other.
        override fun compareTo(identify: GiftIdentify?): Int {
                return this.getTheLatestRefreshTime().compareTo(identify?.getTheLatestRefreshTime() ?: 0L)
        }

        // Each write here pairs with a read at the same position in createFromParcel, and nullable
        // primitives are preceded by an int flag.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(amount)
                parcel.writeString(avatarUrl)
                parcel.writeInt(giftId)
                parcel.writeInt(recordId)
                parcel.writeInt(toUserId)
                parcel.writeInt(userId)
                parcel.writeString(userName)
                parcel.writeString(imageUrl)
                parcel.writeString(effectUrl)
                // A null profit writes only the flag 0. Otherwise it writes 1 and then the float,
                // and the reader checks readInt() == 0 before calling readFloat.
                if (profit == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeFloat(profit)
                }
                parcel.writeString(giftName)
                parcel.writeInt(liveId)
                parcel.writeInt(popUp)
                parcel.writeFloat(profitDiamond)
                parcel.writeLong(giftStayTime)
                parcel.writeInt(giftCount)
                parcel.writeInt(currentIndex)
                parcel.writeLong(latestRefreshTime)
                parcel.writeString(giftNameKey)
                parcel.writeInt(giftType)
                parcel.writeInt(times)
                parcel.writeInt(source)
                parcel.writeInt(userLevel)
                parcel.writeLong(cur_level_exp)
                parcel.writeLong(next_level_exp)
                parcel.writeString(avatar_url_72)
                parcel.writeString(avatar_url_120)
                // Parcel has no boolean write here, so isVIP goes out as 1 or 0 and is read back
                // with != 0.
                parcel.writeInt(if (isVIP) 1 else 0)
                parcel.writeInt(cumulateAmount)
                parcel.writeString(from)
                parcel.writeInt(jackpot)

                // The raw underscore fields are written, not the joined getters. jackpotBaseUrl is
                // written separately on the next lines, so the getters join them again after
                // reading and the base is not added twice.
                parcel.writeString(_jackpotGift)
                parcel.writeString(_jackpotFrame)
                parcel.writeString(_jackpotFrameUser)
                parcel.writeString(_jackpotSound)
                parcel.writeString(jackpotBaseUrl)
                parcel.writeInt(win)
                parcel.writeString(activityTag)
                parcel.writeInt(price)
                parcel.writeInt(winGiftType)
                parcel.writeString(mp4Url)
                // The layout is a presence flag, then the size, then each element. The reader
                // turns flag 0 into null and a size of 0 into an empty list.
                if (luckyBagGift == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // size followed by each element written in place
                        parcel.writeInt(luckyBagGift.size)
                        for (gift in luckyBagGift) {
                                gift.writeToParcel(parcel, flags)
                        }
                }
                // This encodes three states. 0 alone means null, while 1 is followed by 1 for true
                // or 0 for false.
                if (showToFromUser == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (showToFromUser) 1 else 0)
                }
                // naming is written last, so it must stay the final readInt in createFromParcel.
                parcel.writeInt(naming)
        }

        override fun describeContents(): Int {
                return 0
        }

        // run yields a non-null string whenever jackpotBaseUrl is set, so the ?: fallback only
        // applies when the base is null. For example, base "a/" and path "f.png" give "a/f.png",
        // and a null base returns "f.png" as it is.
        val jackpotFrame: String?
                get() = jackpotBaseUrl?.run {
                        this + _jackpotFrame
                } ?: _jackpotFrame

        // Uses the same base-joining rule as jackpotFrame, applied to _jackpotFrameUser.
        val jackpotFrameUser: String?
                get() = jackpotBaseUrl?.run {
                        this + _jackpotFrameUser
                } ?: _jackpotFrameUser

        // Uses the same base-joining rule as jackpotFrame, applied to _jackpotGift.
        val jackpotGift: String?
                get() = jackpotBaseUrl?.run {
                        this + _jackpotGift
                } ?: _jackpotGift

        // Uses the same base-joining rule as jackpotFrame, applied to _jackpotSound.
        val jackpotSound: String?
                get() = jackpotBaseUrl?.run {
                        this + _jackpotSound
                } ?: _jackpotSound
        // extendData is declared in the body, so it is left out of equals, hashCode, copy and
        // toString. It is also never written to the parcel, so it is null after a round trip.
        // Transient: Gson (the API response) never reads or writes it.
        @Transient var extendData: Bundle? = null

        // Rebuilds an instance from a parcel written by writeToParcel and is exposed through the
        // companion's CREATOR.
        class Creator : Parcelable.Creator<SendGiftInfo> {
                override fun createFromParcel(parcel: Parcel): SendGiftInfo {
                        // Kotlin evaluates the arguments left to right, so the reads happen in the
                        // same order as the writes. The !! on avatarUrl and userName matches their
                        // non-null types.
                        return SendGiftInfo(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readFloat(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readFloat(),
                                parcel.readLong(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                                parcel.readLong(),
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt(), parcel.readString(), parcel.readInt(),
                                parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(),
                                parcel.readInt(), parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else {
                                        // The element count written just after the presence flag.
                                        val size = parcel.readInt()
                                        // Preallocates the list to the count that was read, so
                                        // adding elements does not grow it.
                                        val list = ArrayList<LuckyBagGift>(size)
                                        var index = 0
                                        // Reads exactly size elements in place with LuckyBagGift's
                                        // own CREATOR, which mirrors the loop that calls
                                        // gift.writeToParcel in writeToParcel.
                                        while (index != size) {
                                                list.add(LuckyBagGift.CREATOR.createFromParcel(parcel))
                                                index++
                                        }
                                        list
                                },
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                parcel.readInt()
                        )
                }

                /**
                 * Returns an array of the requested length with every slot null, as
                 * Parcelable.Creator requires.
                 */
                override fun newArray(size: Int): Array<SendGiftInfo?> {
                        return arrayOfNulls(size)
                }
        }

        // @JvmField exposes CREATOR as a static field, which is how the Android Parcel machinery
        // finds a Parcelable's creator.
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SendGiftInfo> = Creator()
        }
}
