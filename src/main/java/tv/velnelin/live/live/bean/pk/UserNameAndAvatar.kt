/*
 * Carries a user's avatar URL, name, id, follow status and optional opponent room id, and copies
 * them into an Android Parcel and back. writeToParcel and CREATOR must handle the fields in the
 * same order, with the room id preceded by a presence flag.
 */
package tv.velnelin.live.live.bean.pk

import android.os.Parcel
import android.os.Parcelable

data class UserNameAndAvatar(
        var avatarUrl: String,
        var name: String,
        var userID: Int,
        val followStatus: Int,
        val opponentRoomID: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.avatarUrl)
        parcel.writeString(this.name)
        parcel.writeInt(userID)
        parcel.writeInt(followStatus)
        // A leading 0 marks a missing room id, 1 is followed by its value
        if (null == opponentRoomID) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(opponentRoomID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNameAndAvatar> = object : Parcelable.Creator<UserNameAndAvatar> {
            // Reads mirror writeToParcel's order. A null string makes !! throw, and a flag of 0
            // restores the room id as null rather than the default 0.
            override fun createFromParcel(parcel: Parcel) = UserNameAndAvatar(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserNameAndAvatar>(size)
        }
    }
}
