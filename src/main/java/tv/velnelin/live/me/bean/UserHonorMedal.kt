/*
 * Carries an honor medal's icon, name and times count, read from JSON and passable through a
 * Parcel, with CREATOR reading the fields in the same order writeToParcel writes them.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserHonorMedal(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("times")
    val times: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserHonorMedal?> {
        override fun createFromParcel(parcel: Parcel): UserHonorMedal {
            return UserHonorMedal(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserHonorMedal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString( icon)
        parcel.writeString( name)
        parcel.writeInt( times)
    }
}
