/*
 * Holds the audience's 1v1 call switch state, which Gson fills from JSON and Android passes
 * between components as a Parcelable. writeToParcel writes its ints in a fixed order and the
 * Parcel constructor reads them back in that same order, so the two must change together. Booleans
 * travel as 1 or 0.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 1v1开关的状态
 */
data class AudienceRtcCallInfo(
    @SerializedName("canCall")
    val canCall: Boolean,
    @SerializedName("unlocked")
    val unlocked: Boolean,
    @SerializedName("canJoin")
    val canJoin: Boolean,
    val joinLevelLimit: Int? = null,
    val isRtcCall1V1Open: Boolean = false,
    @SerializedName("one_one_connecting")
    val rtcCall1V1ConnectUserId: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The level limit comes as a flag int,
     * then a value only when the flag is nonzero: flag 1 then 5 gives joinLevelLimit 5, and flag 0
     * gives null with no second read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canCall) 1 else 0)
        dest.writeInt(if (unlocked) 1 else 0)
        dest.writeInt(if (canJoin) 1 else 0)
        if (joinLevelLimit == null) {
            dest.writeInt(0)
        } else {
            // 非空标记后写入等级限制
            dest.writeInt(1)
            dest.writeInt(joinLevelLimit)
        }
        dest.writeInt(if (isRtcCall1V1Open) 1 else 0)
        dest.writeInt(rtcCall1V1ConnectUserId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR: Parcelable.Creator<AudienceRtcCallInfo> {
        override fun createFromParcel(parcel: Parcel): AudienceRtcCallInfo {
            return AudienceRtcCallInfo(parcel)
        }

        override fun newArray(size: Int): Array<AudienceRtcCallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
