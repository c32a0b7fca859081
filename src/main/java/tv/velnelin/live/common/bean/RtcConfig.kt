/*
 * Holds real-time communication connection settings parsed from JSON by Gson and makes them
 * parcelable. They include app and channel IDs, a GSLB address list, nonce, RTMP IDs, stream path,
 * timestamp, token and type. An optional nested Parcelable, data, travels along with them. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RtcConfig(
    @SerializedName("appID") val appID: Int,
    @SerializedName("channelID") val channelID: Int,
    @SerializedName("GSLB") val gSLB: List<String>?,
    @SerializedName("nonce") val nonce: String?,
    @SerializedName("RTMPAppID") val rtmpAppID: String?,
    @SerializedName("RTMPBizID") val rtmpBizID: String?,
    @SerializedName("StreamPath") val streamPath: String?,
    @SerializedName("timestamp") val timestamp: Int,
    @SerializedName("token") val token: String,
    @SerializedName("type") val type: String,
    var data: Parcelable? = null
) : Parcelable {


    /**
     * The token and type are asserted non-null. The gSLB list comes back as a new ArrayList, or as
     * null if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(RtcConfig::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appID)
        parcel.writeInt(channelID)
        parcel.writeStringList(gSLB)
        parcel.writeString(nonce)
        parcel.writeString(rtmpAppID)
        parcel.writeString(rtmpBizID)
        parcel.writeString(streamPath)
        parcel.writeInt(timestamp)
        parcel.writeString(token)
        parcel.writeString(type)
        // Written last, so the constructor reads data after type, using this class's loader to
        // resolve data's class. A null data is written and read back as null.
        parcel.writeParcelable(data,flags)
    }

    companion object CREATOR : Parcelable.Creator<RtcConfig> {
        override fun createFromParcel(parcel: Parcel): RtcConfig {
            return RtcConfig(parcel)
        }

        override fun newArray(size: Int): Array<RtcConfig?> {
            return arrayOfNulls(size)
        }
    }

}
