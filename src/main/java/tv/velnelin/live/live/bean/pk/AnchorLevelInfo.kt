/*
 * Carries a PK anchor's level value and its description across Parcel boundaries. Both sides
 * handle desc as a nullable string first, then level as an int.
 */
package tv.velnelin.live.live.bean.pk

import android.os.Parcel
import android.os.Parcelable

/**
 * pk主播等级信息
 * desc String 等级描述
 * level Int 等级值
 */
data class AnchorLevelInfo(
    val desc: String?,
    val level: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnchorLevelInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorLevelInfo {
            return AnchorLevelInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnchorLevelInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        desc = parcel.readString(),
        level = parcel.readInt(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // desc may be null, which writeString and readString pass through unchanged.
        dest.writeString(desc)
        dest.writeInt(level)
    }
}
