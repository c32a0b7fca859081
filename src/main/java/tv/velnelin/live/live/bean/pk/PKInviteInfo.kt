/*
 * Carries a PK invitation and implements Parcelable so it can be passed between Android
 * components. Gson fills id from the JSON key "ID".
 */
package tv.velnelin.live.live.bean.pk

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import tv.velnelin.live.common.bean.SimpleUserBean

data class PKInviteInfo(val duration: Int,//比赛时长
                        @SerializedName("ID") val id: Int,
                        val pkType: Int,
                        val anchorInfo: AnchorLevelInfo?,//主播信息
                        val userInfo: SimpleUserBean?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeInt(id)
        dest.writeInt(pkType)
        // anchorInfo is written after a 1 or 0 presence flag. createFromParcel reads that flag
        // before it parses the anchor, so the write order and the read order must stay in step.
        anchorInfo?.apply {
            dest.writeInt(1)
            anchorInfo.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeParcelable(userInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PKInviteInfo> {
            // Reads the fields in the same order writeToParcel wrote them. A flag of 0 gives a
            // null anchorInfo.
            override fun createFromParcel(parcel: Parcel) = PKInviteInfo(parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), if (parcel.readInt() == 0) null else AnchorLevelInfo.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(PKInviteInfo::class.java.classLoader))

            override fun newArray(size: Int): Array<PKInviteInfo?> = arrayOfNulls(size)
        }
    }
}
