/*
 * Holds the three playback addresses of a stream (FLV, HLS, RTMP), which Gson reads from JSON and
 * which is passed around as a Parcelable.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PullStream(
    @SerializedName("flv_url")
    val flvUrl: String,
    @SerializedName("hls_url")
    val hlsUrl : String,
    @SerializedName("rtmp_url")
    val rtmpUrl : String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PullStream> {
        override fun createFromParcel(parcel: Parcel): PullStream {
            // Arguments are read in the order writeToParcel writes them, flv then hls then rtmp;
            // any null string read back makes its !! throw.
            return PullStream(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PullStream?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flvUrl)
        parcel.writeString(hlsUrl)
        parcel.writeString(rtmpUrl)
    }
}
