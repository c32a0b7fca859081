/*
 * Holds one entry of a lucky-reward ranking, which Gson reads from JSON. It is parcelled both on
 * its own and nested inside LuckyRewardInfo, which calls writeToParcel and
 * CREATOR.createFromParcel directly on the shared parcel.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LuckyRewardRank(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("reward")
    val reward: Int,
    @SerializedName("userID")
    val userID: Int,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LuckyRewardRank> {
        override fun createFromParcel(parcel: Parcel): LuckyRewardRank {
            // Reads the two strings and three ints in exactly the order writeToParcel writes them;
            // a null read back for avatar or name makes the !! throw.
            return LuckyRewardRank(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LuckyRewardRank?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(rank)
        parcel.writeInt(reward)
        parcel.writeInt(userID)
        parcel.writeString(name)
    }
}
