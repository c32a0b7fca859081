/*
 * Describes a tag with an icon and an optional sort order and title, and parcels it for Android,
 * with CREATOR rebuilding it from the same field order.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class UserTag(
    val icon: String,
    val sort: Int?,
    val title: String?
) : Parcelable {
    /**
     * The nullable sort is read as a flag, then a value: 0 means null, otherwise the next int. For
     * example, sort=5 is stored as 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        sort?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // writeString accepts null, so a missing title needs no separate flag.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTag> {
        override fun createFromParcel(parcel: Parcel): UserTag {
            return UserTag(parcel)
        }

        override fun newArray(size: Int): Array<UserTag?> {
            return arrayOfNulls(size)
        }
    }
}
