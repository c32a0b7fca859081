/*
 * Describes one gift task that Gson reads from JSON and that is passed between components as a
 * Parcel. @SerializedName lets id come from either id or task_id, and name from either name or
 * task_name. The private Parcel constructor reads fields in the exact order writeToParcel writes
 * them. Adding, removing or reordering a field on one side shifts every field after it.
 */
package tv.velnelin.live.live.bean.gifttask

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 任务bean
 *  id                     Int
 *  user_id                Int
 *  name                   String
 *  gift_id                Int
 *  status                 Int
 *  gift_name              String
 *  gift_image             String
 *  gift_price             Int
 *  gift_type              Int
 *  status_text            String
 */
data class GiftTaskInfo (
    @SerializedName(value = "id", alternate = ["task_id"]) val id: Int,
    val user_id: Int,
    @SerializedName(value = "name", alternate = ["task_name"]) val name: String,
    val gift_id: Int,
    var status: Int,
    val gift_name: String,
    val gift_image: String,
    val gift_price: Int,
    val gift_type: Int,
    var status_text: String,
    val audit_reason: String?,
) : Parcelable {
    /**
     * Android looks up this companion by the name CREATOR when it unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<GiftTaskInfo> {
        override fun createFromParcel(parcel: Parcel): GiftTaskInfo {
            return GiftTaskInfo(parcel)
        }

        override fun newArray(size: Int): Array<GiftTaskInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws if that string was written as null; only audit_reason is allowed to come back
     * null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        user_id = parcel.readInt(),
        name = parcel.readString()!!,
        gift_id = parcel.readInt(),
        status = parcel.readInt(),
        gift_name = parcel.readString()!!,
        gift_image = parcel.readString()!!,
        gift_price = parcel.readInt(),
        gift_type = parcel.readInt(),
        status_text = parcel.readString()!!,
        audit_reason = parcel.readString(),
    )

    override fun describeContents(): Int = 0

    /**
     * Write order is id, user_id, name, gift_id, status, gift_name, gift_image, gift_price,
     * gift_type, status_text, audit_reason, mirroring the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(user_id)
            writeString(name)
            writeInt(gift_id)
            writeInt(status)
            writeString(gift_name)
            writeString(gift_image)
            writeInt(gift_price)
            writeInt(gift_type)
            writeString(status_text)
            // audit_reason may be null, and writeString carries that null through to the nullable
            // readString above.
            writeString(audit_reason)
        }
    }
}
