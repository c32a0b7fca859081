/*
 * Holds the four endpoint strings that Gson fills from JSON and lets them pass between Android
 * components as a Parcelable.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 项目配置
 */
data class Config(
        /**接口地址*/
        @SerializedName("logic_url")
        val logicUrl: String?,
        @SerializedName("tcp_addr")
        val tcpAddr:String?,
        @SerializedName("ws_url")
        val wsUrl:String?,
        @SerializedName("wss_url")
        val wssUrl:String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order; createFromParcel reads them back by position, so any
     * reordering or new field must change both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logicUrl)
        dest.writeString(tcpAddr)
        dest.writeString(wsUrl)
        dest.writeString(wssUrl)
    }

    class Creator : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            return Config(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = Creator()
    }
}
