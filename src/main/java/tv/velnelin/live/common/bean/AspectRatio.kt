/*
 * Parcels a height and width as two floats, height first, and createFromParcel reads them in that
 * order, so swapping either side silently exchanges the dimensions.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AspectRatio(
    val height: Float,
    val width: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(height)
        dest.writeFloat(width)
    }

    companion object CREATOR : Parcelable.Creator<AspectRatio> {
        override fun createFromParcel(parcel: Parcel): AspectRatio {
            return AspectRatio(
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AspectRatio?> {
            return arrayOfNulls(size)
        }
    }
}
