/*
 * Carries an effect's page, image and video links plus host and user avatars and IDs, and lets
 * Android pass it between components as a Parcel. writeToParcel writes the seven fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class SweetCPEffectInfo(
    val activityPage: String,
    val effectsImg: String,
    val effectsMp4: String,
    val hostAvatar: String,
    val hostID: Int,
    val userAvatar: String,
    val userID: Int
):Parcelable{
    companion object CREATOR : Parcelable.Creator<SweetCPEffectInfo> {
        override fun createFromParcel(parcel: Parcel): SweetCPEffectInfo {
            return SweetCPEffectInfo(parcel)
        }

        override fun newArray(size: Int): Array<SweetCPEffectInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: four strings, an int, a string, an int. Reordering
     * either side shifts every later field onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityPage)
        parcel.writeString(effectsImg)
        parcel.writeString(effectsMp4)
        parcel.writeString(hostAvatar)
        parcel.writeInt(hostID)
        parcel.writeString(userAvatar)
        parcel.writeInt(userID)
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
