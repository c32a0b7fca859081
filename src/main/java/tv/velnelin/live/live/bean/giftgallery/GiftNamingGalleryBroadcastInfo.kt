/*
 * Gift gallery broadcast payload, read from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must use the same field sequence. That
 * sequence is the actions list as a count then its items, then the remaining fields in constructor
 * order. The CREATOR field exposes the Creator so Parcel can rebuild instances.
 */
package tv.velnelin.live.live.bean.giftgallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftNamingGalleryBroadcastInfo(
    @SerializedName("actions")
    val actions: List<Int>,
    @SerializedName("anchor_user_id")
    val anchorUserId: Int,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("gift_id")
    val giftId: Int?,
    @SerializedName("gift_image_url")
    val giftImageUrl: String?,
    @SerializedName("gift_name")
    val giftName: String?,
    @SerializedName("light")
    val light: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("user_name")
    val userName: String?
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many ints to read back; an empty list writes
        // just 0.
        dest.writeInt(actions.size)
        for (it in actions) {
            dest.writeInt(it)
        }

        dest.writeInt(anchorUserId)
        // Nullable strings need no flag because Parcel.writeString and readString carry null
        // themselves.
        dest.writeString(avatar)

        // Nullable ints are written as a presence flag followed by the value
        if (giftId == null) {
            dest.writeInt(0)
        } else {
            // giftId is smart-cast to Int here because it is a val already checked for null.
            dest.apply {
                writeInt(1)
                writeInt(giftId)
            }
        }

        dest.writeString(giftImageUrl)
        dest.writeString(giftName)

        if (light == null) {
            dest.writeInt(0)
        } else {
            dest.apply {
                writeInt(1)
                writeInt(light)
            }
        }

        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.apply {
                writeInt(1)
                writeInt(total)
            }
        }

        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.apply {
                writeInt(1)
                writeInt(userId)
            }
        }

        dest.writeString(userName)
    }

    class Creator : Parcelable.Creator<GiftNamingGalleryBroadcastInfo> {
        override fun createFromParcel(source: Parcel): GiftNamingGalleryBroadcastInfo {
            // Reads the count first, then that many ints, mirroring writeToParcel; actions [3, 5]
            // arrive as 2, 3, 5.
            val actions = ArrayList<Int>().apply {
                repeat(source.readInt()) {
                    add(source.readInt())
                }
            }

            val anchorUserId = source.readInt()
            val avatar = source.readString()
            // The flag is read before the value, so a 0 flag leaves nothing else to consume for
            // this field; flag 1 followed by 42 yields 42.
            val giftId = if (0 == source.readInt()) null else source.readInt()
            val giftImageUrl = source.readString()
            val giftName = source.readString()
            val light = if (0 == source.readInt()) null else source.readInt()
            val total = if (0 == source.readInt()) null else source.readInt()
            val userId = if (0 == source.readInt()) null else source.readInt()
            val userName = source.readString()
            return GiftNamingGalleryBroadcastInfo(
                actions, anchorUserId, avatar, giftId, giftImageUrl, giftName,
                light, total, userId, userName
            )
        }

        /**
         * Needed by Parcelable.Creator to build arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<GiftNamingGalleryBroadcastInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftNamingGalleryBroadcastInfo> = Creator()
    }
}
