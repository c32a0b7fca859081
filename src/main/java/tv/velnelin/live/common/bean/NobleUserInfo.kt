/*
 * Parcelable noble-membership record of title, level, icon, status and expiry; writeToParcel and
 * CREATOR must move the five fields in the same order, since a Parcel gives values back by
 * position only.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class NobleUserInfo(
    val title: String? = null,
    val level: Int = 0,
    val icon: String? = null,
    val status: Int,
    val expired: Long = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nullable title and icon go through writeString, which accepts null, so they round-trip as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(level)
        dest.writeString(icon)
        dest.writeInt(status)
        dest.writeLong(expired)
    }

    companion object CREATOR : Parcelable.Creator<NobleUserInfo> {
        override fun createFromParcel(parcel: Parcel): NobleUserInfo {
            return NobleUserInfo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NobleUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
