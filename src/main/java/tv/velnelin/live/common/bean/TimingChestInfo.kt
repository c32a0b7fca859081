/*
 * Holds a timed chest's countdown, visibility, optional game details, reward and test group, and
 * flattens it to a Parcel for Android. writeToParcel and the Parcel constructor share one layout
 * of ints: the boolean is stored as 1 or 0, and the nullable gameInfo is preceded by a presence
 * flag.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//定时宝箱
data class TimingChestInfo(
    val countDown: Int,
    val show: Boolean,
    val gameInfo: GameInfo?,
    val reward: Int,
    @SerializedName("ABTest")
    val abTest: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TimingChestInfo> {
        override fun createFromParcel(parcel: Parcel): TimingChestInfo {
            return TimingChestInfo(parcel)
        }

        override fun newArray(size: Int): Array<TimingChestInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A presence flag of 0 yields null and reads nothing more; any other value hands the same
     * parcel to GameInfo's creator, which must consume exactly what GameInfo wrote so that reward
     * and abTest are read from the right position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else GameInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countDown)
        // true is written as 1 and false as 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (show) 1 else 0)
        if (gameInfo == null) parcel.writeInt(0) else {parcel.writeInt(1);gameInfo?.writeToParcel(parcel, flags)}
        parcel.writeInt(reward)
        parcel.writeInt(abTest)
    }

    override fun describeContents(): Int {
        return 0
    }
}
