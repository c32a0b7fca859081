/*
 * Pairs a live room with its user for Gson decoding and parcels them by hand, writing and reading
 * fields in one fixed order.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class VideoInfo(
    @SerializedName("live")
    val live: LiveInfo,
    @SerializedName("user")
    val user: SimpleUserBean,
    var pageIndex:Int = 1,
    var pushId:Int = 0
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    /**
     * This sequence is the parcel layout: createFromParcel must read live, user, pageIndex, pushId
     * in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        live.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
        dest.writeInt(pageIndex)
        dest.writeInt(pushId)
    }

    companion object CREATOR : Parcelable.Creator<VideoInfo> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order above.
         */
        override fun createFromParcel(parcel: Parcel): VideoInfo = VideoInfo(
            parcelableCreator<LiveInfo>().createFromParcel(parcel),
            SimpleUserBean.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<VideoInfo?>  = arrayOfNulls(size)
    }
}
