/*
 * Describes a room cover image record parsed by Gson, with the JSON keys ID and userID mapped to
 * id and userId, and makes it parcelable. The url and reason may be null, and status defaults to 0
 * when built in Kotlin.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomCover(
    @SerializedName("ID") val id: Int,
    @SerializedName("userID") val userId: Int,
    val url: String?,
    val status: Int = 0,
    val reason: String?
) : Parcelable {



    /**
     * Reads an int, an int, a string, an int and a string, the order writeToParcel uses. The
     * nullable strings come back as written, null included, with no assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(url)
        parcel.writeInt(status)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCover> {
        override fun createFromParcel(parcel: Parcel): RoomCover {
            return RoomCover(parcel)
        }

        override fun newArray(size: Int): Array<RoomCover?> {
            return arrayOfNulls(size)
        }
    }
}
