/*
 * Holds one day's lucky-reward summary, which Gson fills from the JSON keys in its annotations and
 * which is passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must handle the fields in the same order. The optional mySelf is preceded by a 0/1 presence
 * flag, and rank1 is written inline through LuckyRewardRank's own parcel code.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LuckyRewardInfo(
    @SerializedName("day")
    val day: String,
    @SerializedName("rewardListUrl")
    val rewardListUrl: String?,
    @SerializedName("mySelf")
    val mySelf: LuckyRewardRank?,
    @SerializedName("rank1")
    val rank1: LuckyRewardRank,
    @SerializedName("status")
    val status: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LuckyRewardInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyRewardInfo {
            return LuckyRewardInfo(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else LuckyRewardRank.CREATOR.createFromParcel(parcel),
                LuckyRewardRank.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LuckyRewardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(rewardListUrl)
        if (mySelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mySelf.writeToParcel(parcel, flags)
        }
        rank1.writeToParcel(parcel, flags)
        parcel.writeInt(status)
    }
}
