/*
 * Carries a reward lottery's button title, chance count, message, title, link and chance icon, and
 * flattens them into an Android Parcel so they can move between components and be rebuilt through
 * CREATOR.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardLotteryInfo(
    val buttonTitle: String,
    val chances: Int,
    val msg: String,
    val title: String,
    val url: String,
    val chanceIcon: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and asserts each string is
     * non-null. The properties are non-null, so a parcel written by this class meets that.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonTitle)
        parcel.writeInt(chances)
        parcel.writeString(msg)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(chanceIcon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardLotteryInfo> {
        override fun createFromParcel(parcel: Parcel) = RewardLotteryInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RewardLotteryInfo>(size)

    }

}
