/*
 * Describes one slideshow entry parsed from JSON by Gson and carried between Android components as
 * a Parcelable. writeToParcel and the CREATOR share a fixed field order, with a 0 or 1 int written
 * before the optional ext so the reader knows whether a SlideExt body follows. ext itself is
 * written and read by SlideExt's own parcel methods at that same position.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SlideShow(
    @SerializedName("direct") val direct: String?,
    @SerializedName("direct_type") val directType: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("event_key") val eventKey: String?,
    @SerializedName("slideShowType") val slideShowType: Int,
    val ext: SlideExt?
):Parcelable{

    companion object CREATOR : Parcelable.Creator<SlideShow> {
        override fun createFromParcel(parcel: Parcel): SlideShow {
            // direct and eventKey may come back null, while imageUrl, title and subTitle are
            // forced non-null with !!, which throws if a null was written. A flag of 0 yields a
            // null ext; any other value hands the parcel to SlideExt.CREATOR at its current
            // position.
            return SlideShow(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt()!=0) SlideExt.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SlideShow?> {
            return arrayOfNulls(size);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes must stay in the same order as the reads in createFromParcel, ending with the ext
     * flag and then the ext body.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(direct)
        dest.writeInt(directType)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(eventKey)
        dest.writeInt(slideShowType)
        // A leading flag marks whether the optional ext follows
        if (ext==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            ext.writeToParcel(dest,flags)
        }
    }
}
