/*
 * Holds a gift wheel's button title, chance count, message, title and link, and flattens them into
 * a Parcel so they can pass between Android components. writeToParcel and createFromParcel must
 * keep the same field order.
 */
package tv.velnelin.live.main.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftWheelInfo(
    val buttonTitle: String,
    val chances: Int,
    val msg: String,
    val title: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonTitle)
        parcel.writeInt(chances)
        parcel.writeString(msg)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftWheelInfo> {
        override fun createFromParcel(parcel: Parcel): GiftWheelInfo {
            return GiftWheelInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftWheelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
