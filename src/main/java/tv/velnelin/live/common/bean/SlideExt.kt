/*
 * Carries the image, visibility flag and title for a custom button, and packs them into a Parcel.
 * The write order (string, int, string) must match the read order in createFromParcel.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class SlideExt(
    val customButtonImg: String,//自定义按钮图片
    val showCustomButton: Boolean,//是否展示自定义按钮
    val buttonTitle: String,//按钮title
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customButtonImg)
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (showCustomButton) 1 else 0)
        dest.writeString(buttonTitle)
    }

    companion object CREATOR : Parcelable.Creator<SlideExt> {
        override fun createFromParcel(parcel: Parcel): SlideExt {
            // The !! throws if a string field comes back null.
            return SlideExt(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<SlideExt?> = arrayOfNulls(size)
    }
}
