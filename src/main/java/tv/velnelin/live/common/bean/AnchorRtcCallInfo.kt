/*
 * Holds an anchor's call capability, unlock state and one-on-one switch, mapped from JSON keys by
 * Gson and passed on Android as a Parcelable whose three booleans travel as ints.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnchorRtcCallInfo(
    @SerializedName("canCall")
    val canCall: Boolean,
    @SerializedName("unlocked")
    var unlocked: Boolean,
    @SerializedName("oneOne")
    val isRtcCall1V1Open: Boolean//是否开启1对1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnchorRtcCallInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorRtcCallInfo {
            return AnchorRtcCallInfo(
                canCall = parcel.readInt() != 0,
                unlocked = parcel.readInt() != 0,
                isRtcCall1V1Open = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AnchorRtcCallInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as 1 or 0 in the order canCall, unlocked, isRtcCall1V1Open, and
     * createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canCall) 1 else 0)
        parcel.writeInt(if (unlocked) 1 else 0)
        parcel.writeInt(if (isRtcCall1V1Open) 1 else 0)
    }
}
