/*
 * Holds one reward's three strings and parcels them in name, logo, corner order; createFromParcel
 * reads them back in that same order.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckInRewards(
    //显示名称
    val name : String = "",
    //图标
    val logo : String = "",
    //角标
    val corner : String = ""
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeString(corner)
    }

    companion object CREATOR : Parcelable.Creator<CheckInRewards> {
        /**
         * The !! assertions hold because all three fields are non-null Strings, so writeToParcel
         * never writes a null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CheckInRewards(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<CheckInRewards?> {
            return arrayOfNulls(size)
        }
    }

}
