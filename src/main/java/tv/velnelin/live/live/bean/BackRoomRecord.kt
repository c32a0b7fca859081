/*
 * Holds a room id with the anchor's name and avatar as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same int, string, string order.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播间记录
 */
data class BackRoomRecord(
    val roomId: Int,
    val anchorName: String?,
    val anchorAvatar: String?
) : Parcelable {
    /**
     * Anchor strings that were written as null are read back as null, which is why both are
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roomId)
        dest.writeString(anchorName)
        dest.writeString(anchorAvatar)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<BackRoomRecord> {
            override fun createFromParcel(parcel: Parcel): BackRoomRecord {
                return BackRoomRecord(parcel)
            }

            override fun newArray(size: Int): Array<BackRoomRecord?> {
                return arrayOfNulls(size)
            }

        }
    }
}
