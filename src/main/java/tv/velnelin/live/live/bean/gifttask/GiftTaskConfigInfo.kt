/*
 * Holds the anchor's gift task switches and carries them between Android components as a Parcel.
 * writeToParcel and the private Parcel constructor use the same field order (permission, max
 * count, visibility), so changing one without the other misreads the data.
 */
package tv.velnelin.live.live.bean.gifttask

import android.os.Parcel
import android.os.Parcelable

/**
 * 礼物任务开关信息
 * hasPermission Boolean 是否有权限
 * maxTaskCount  Int //主播能创建最大任务数
 * viewerVisible Boolean //观众端挂件是否显示
 */
data class GiftTaskConfigInfo(var hasPermission: Boolean,
                              val maxTaskCount: Int,
                              var viewerVisible: Boolean)  :Parcelable
{
    // Android finds this companion by the name CREATOR when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<GiftTaskConfigInfo> {
        override fun createFromParcel(parcel: Parcel): GiftTaskConfigInfo {
            return GiftTaskConfigInfo(parcel)
        }

        override fun newArray(size: Int): Array<GiftTaskConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Booleans come back as ints, so any nonzero value reads as true.
    private constructor(parcel: Parcel) : this(
        hasPermission = parcel.readInt() != 0,
        maxTaskCount = parcel.readInt(),
        viewerVisible = parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Booleans are written as 1 or 0 to match the int reads in the constructor.
            writeInt(if (hasPermission) 1 else 0)
            writeInt(maxTaskCount)
            writeInt(if (viewerVisible) 1 else 0)
        }
    }
}
