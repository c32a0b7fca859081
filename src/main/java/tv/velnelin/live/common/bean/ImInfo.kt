/*
 * Carries the IM session data (config, optional room id, token, user signature, SDK app id) that
 * Gson reads from JSON and that is passed between components as a Parcelable. The config is
 * written first by its own writeToParcel with no null flag. It is read back the same way, so
 * config must be non-null and Config must read exactly what it writes.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImInfo(
    @SerializedName("config") val config: Config,
    @SerializedName("room_id") val roomId: Int?,
    @SerializedName("token") val token: String,
    @SerializedName("tim_user_sig") val timUserSig: String,
    @SerializedName("sdk_app_id") val sdkAppId: Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Config.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // Flag 0 means roomId was null; otherwise the next int is the room id.
            if (it == 0) null else {
                parcel.readInt()
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        config.writeToParcel(parcel, flags)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomId)
        }
        parcel.writeString(token)
        parcel.writeString(timUserSig)
        // sdkAppId is a plain int with no flag, and it is the last value the constructor reads.
        parcel.writeInt(sdkAppId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImInfo> {
        override fun createFromParcel(parcel: Parcel): ImInfo {
            return ImInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImInfo> = Creator()
    }
}
