/*
 * Parcelable novice gift record; writeToParcel and CREATOR move expires, logo, sourceID, total and
 * type in one fixed order, as a Parcel reads fields back only by position.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class NoviceGiftItem(val expires: Int, val logo: String, val sourceID: Int, val total: Int, var type: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(expires)
        dest.writeString(logo)
        dest.writeInt(sourceID)
        dest.writeInt(total)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<NoviceGiftItem> {
        override fun createFromParcel(parcel: Parcel): NoviceGiftItem {
            // logo is a non-null property, so its readString result is asserted with !!; type
            // stays nullable and may come back null.
            return NoviceGiftItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NoviceGiftItem?> {
            return arrayOfNulls(size)
        }
    }

}
