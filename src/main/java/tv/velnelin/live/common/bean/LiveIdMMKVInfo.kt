/*
 * Pairs a user id with a live id and a timestamp, written as a Parcelable by hand so the record
 * can be flattened to a Parcel and rebuilt from it.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 存放liveId使用的数据类
 * @property userId 用户id
 * @property liveId liveId
 * @property timestamp 时间戳
 */
data class LiveIdMMKVInfo(
    val userId: Int,
    val liveId: Int,
    val timestamp: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes two ints and then a long, and createFromParcel reads them in that order, so
        // changing one side alone misaligns every field.
        parcel.writeInt(userId)
        parcel.writeInt(liveId)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<LiveIdMMKVInfo> {
        override fun createFromParcel(parcel: Parcel): LiveIdMMKVInfo {
            return LiveIdMMKVInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveIdMMKVInfo?> {
            return arrayOfNulls(size)
        }
    }
}
