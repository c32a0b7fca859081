/*
 * Holds one game entry that Gson fills from JSON and that Android components pass to each other as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order, so the two must always change together. Each nullable field (hot,
 * ext, rtp, rtpChange, rtpUpgradeCountDown) is preceded by an int flag: 0 means null with no value
 * after it, and 1 means the value follows. Required strings are read with !!, so a null string in
 * the parcel throws on read.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameInfo(
    @SerializedName("icon") val icon: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    /**
     * 是否热门
     */
    @SerializedName("hot") val hot: Int?,
    @SerializedName("fullScreenUrl") val fullScreenUrl: String,
    /**
     * 半屏的游戏地址
     */
    @SerializedName("halfScreenUrl") val halfScreenUrl: String,
    val partner: String,
    val userAvatars: List<String>,
    val tag: String,
    val cover: String,
    val desc: String,
    val ext: ExtObj? = null,
    @SerializedName("RTP") val rtp: Double? = 0.0,
    @SerializedName("RTPChange") val rtpChange: Double? = 0.0,
    val rtpUpgradeCountDown: Long? = 0L
) : Parcelable {
    /**
     * Rebuilds a GameInfo from a parcel by reading values in exactly the order writeToParcel wrote
     * them; any mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let {
            // Flag 0 means hot was null and nothing follows; any other flag means the next int is
            // hot.
            if (it == 0) null else {
                parcel.readInt()
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            if (it == 0) null else {
                // ExtObj's creator reads the fields that ext.writeToParcel wrote inline, with no
                // class name in between, so the two must agree on layout.
                ExtObj.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            // rtp and rtpChange each use the same flag-then-double layout, so a null written here
            // reads back as null, not as the 0.0 default.
            if (it == 0) null else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                parcel.readDouble()
            }
        },
        parcel.readInt().let {
            // The countdown is read as a long only after a nonzero flag.
            if (it == 0) null else {
                parcel.readLong()
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        if (hot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot)
        }
        parcel.writeString(fullScreenUrl)
        parcel.writeString(halfScreenUrl)
        parcel.writeString(partner)
        parcel.writeStringList(userAvatars)
        parcel.writeString(tag)
        parcel.writeString(cover)
        parcel.writeString(desc)
        if (ext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ext.writeToParcel(parcel, flags)
        }

        if (rtp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rtp)
        }

        if (rtpChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rtpChange)
        }

        // The branches are in the reverse order from the fields above, but the layout is the same:
        // flag 1 then the long, or flag 0 alone.
        if (rtpUpgradeCountDown != null) {
            parcel.writeInt(1)
            parcel.writeLong(rtpUpgradeCountDown)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameInfo> {
        override fun createFromParcel(parcel: Parcel): GameInfo {
            return GameInfo(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<GameInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInfo> = Creator()
    }
}
