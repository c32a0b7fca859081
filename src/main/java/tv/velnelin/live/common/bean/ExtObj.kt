/*
 * Carries an optional aspect ratio and an optional transparency flag through Android Parcels. Each
 * nullable field is written as a presence int (0 for null, 1 for present) followed by its value.
 * The Parcel constructor reads them back in the same order, so both sides must change together.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtObj(
    val aspectRatio: AspectRatio?,
    val transparent: Boolean?
) : Parcelable {
    /**
     * Nested AspectRatio data is read only after a nonzero flag; transparent true arrives as ints
     * 1,1, and null as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { AspectRatio.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aspectRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aspectRatio.writeToParcel(parcel, flags)
        }
        if (transparent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (transparent) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtObj> {
            override fun createFromParcel(parcel: Parcel): ExtObj {
                return ExtObj(parcel)
            }

            override fun newArray(size: Int): Array<ExtObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
