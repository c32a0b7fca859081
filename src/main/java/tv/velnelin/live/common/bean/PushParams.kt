/*
 * Groups the push bitrate settings for the hd, sd and default levels, which Gson reads from JSON
 * and which are parcelled by hand.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * 推流参数
 * @property sd BitrateConfig 普通
 * @property hd BitrateConfig 高清
 * @property default BitrateConfig 默认
 */
data class PushParams(
    @SerializedName("hd")
    val hd: BitrateConfig,
    @SerializedName("sd")
    val sd: BitrateConfig,
    @SerializedName("default")
    val default: BitrateConfig,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PushParams> {
        override fun createFromParcel(parcel: Parcel): PushParams {
            // Uses the BitrateConfig creator from parcelableCreator to read three configs back to
            // back in the hd, sd, default order that writeToParcel writes. No separators or
            // presence flags sit between them, so reordering either side would mix up the levels.
            return with(parcelableCreator<BitrateConfig>()) { PushParams(createFromParcel(parcel), createFromParcel(parcel), createFromParcel(parcel)) }
        }

        override fun newArray(size: Int): Array<PushParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hd.writeToParcel(parcel, flags)
        sd.writeToParcel(parcel, flags)
        default.writeToParcel(parcel, flags)
    }
}
