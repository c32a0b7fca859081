/*
 * Holds a type, a status, an optional diamond count, a user, a lucky flag and live and red packet
 * ids as a Parcelable. writeToParcel and createFromParcel must keep the same field order and the
 * same flag-then-value layout for each nullable number. If they differ, every later read lands on
 * the wrong field.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.SimpleUserBean

data class ReceiveDiamondInfo(
        val type: Int,
        val status: Int,
        val diamonds: Int? = null,
        @SerializedName("userInfo")
        val userInfo: SimpleUserBean? = null,
        val isLucky: Boolean? = false,
        var liveId: Int? = 0,
        var redPacketId: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(status)
        // Nullable values are written as a presence flag followed by the value
        if (diamonds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diamonds)
        }
        // writeParcelable records a null user itself, so no presence flag is added here.
        parcel.writeParcelable(userInfo, flags)
        if (isLucky == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean goes out as two ints: true gives 1,1, false gives 1,0, and null gives just
            // 0.
            parcel.writeInt(if (isLucky) 1 else 0)
        }
        if (liveId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart cast after the null check.
            parcel.writeInt(liveId!!)
        }
        if (redPacketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redPacketId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveDiamondInfo> {
        override fun createFromParcel(parcel: Parcel): ReceiveDiamondInfo {
            // Reads follow the write order: a diamonds value of 5 arrives as flag 1 then 5, while
            // null leaves only 0 before the user.
            return ReceiveDiamondInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(ReceiveDiamondInfo::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReceiveDiamondInfo?> {
            return arrayOfNulls(size)
        }
    }
}
