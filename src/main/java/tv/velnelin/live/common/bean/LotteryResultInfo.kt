/*
 * Holds a lottery outcome with its number, optional reward, title and optional link, and writes it
 * to a Parcel as number, a 0/1 reward flag followed by the reward when present, then title and
 * url.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LotteryResultInfo(
    val number: String,
    val rewardInfo: RewardInfo?,
    val title: String,
    val url: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        if (rewardInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardInfo.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<LotteryResultInfo> {
        override fun createFromParcel(parcel: Parcel): LotteryResultInfo {
            val number = parcel.readString()
            val rewardInfo = if (parcel.readInt() == 0) null else RewardInfo.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val url = parcel.readString()
            // Number and title are asserted non-null after reading, so a null in either slot
            // throws; url stays nullable.
            return LotteryResultInfo(number!!, rewardInfo, title!!, url)
        }

        override fun newArray(size: Int): Array<LotteryResultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
