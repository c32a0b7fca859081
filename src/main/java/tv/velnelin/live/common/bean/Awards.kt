/*
 * Parcels award figures. The nullable pool and matchedIndex are each preceded by a 0/1 flag, while
 * rewardTotalUsers and rewards are always written. Kotlin evaluates constructor arguments left to
 * right, so the reads in createFromParcel run in the same order as the writes.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Awards(
    val pool: Double?,
    val rewardTotalUsers: Int,
    val rewards: Double,
    val matchedIndex: Int?,
    val matched: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // If pool is null, only 0 is written; if pool is 5.0, then 1 is written followed by 5.0.
        if (pool == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(pool)
        }

        dest.writeInt(rewardTotalUsers)
        dest.writeDouble(rewards)

        if (matchedIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchedIndex)
        }

        // matched needs no flag because writeString accepts null and readString returns it.
        dest.writeString(matched)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Awards> {
        override fun createFromParcel(parcel: Parcel): Awards {
            // Each flag read decides whether the next value is consumed at all, which keeps the
            // later reads aligned with the writer.
            return Awards(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Awards?> {
            return arrayOfNulls(size)
        }
    }
}
