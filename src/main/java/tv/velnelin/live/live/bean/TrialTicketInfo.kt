/*
 * Holds a trial-ticket count, a used flag (Gson reads it from "has_used") and a sec value, and
 * parcels them as three ints in declaration order.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrialTicketInfo(
    var count: Int,
    @SerializedName("has_used")
    var hasUsed: Boolean,
    val sec: Int
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The Boolean is stored as 1 or 0.
        parcel.writeInt(if (hasUsed) 1 else 0)
        parcel.writeInt(sec)
    }

    companion object CREATOR : Parcelable.Creator<TrialTicketInfo> {
        override fun createFromParcel(parcel: Parcel): TrialTicketInfo {
            // The arguments are read in write order (count, hasUsed, sec), and any nonzero middle
            // int counts as true.
            return TrialTicketInfo(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrialTicketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
