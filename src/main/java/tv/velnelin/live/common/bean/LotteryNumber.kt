/*
 * Holds one drawn number with its type and parcels them as two strings in that order. Reading
 * asserts both strings are non-null, so a parcel with a null in either slot throws a
 * NullPointerException.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LotteryNumber(
    val number: String,
    val type: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(number)
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<LotteryNumber> {
        override fun createFromParcel(parcel: Parcel): LotteryNumber {
            return LotteryNumber(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out LotteryNumber?> {
            return arrayOfNulls(size)
        }
    }
}
