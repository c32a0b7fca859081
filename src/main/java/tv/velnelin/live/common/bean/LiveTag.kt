/*
 * Pairs a display name with a tag value and passes it through Parcel by writing name and then tag
 * as strings; the Parcel constructor reads them back in that order and asserts that both are
 * non-null, so a null string at either slot throws.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播标签
 */
data class LiveTag(
    val name: String,//标签名
    val tag: String//标签
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTag> = object : Parcelable.Creator<LiveTag> {
            override fun createFromParcel(parcel: Parcel): LiveTag {
                return LiveTag(parcel)
            }

            override fun newArray(size: Int): Array<LiveTag?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        tag = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }
}
