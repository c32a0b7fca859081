/*
 * Holds one entry of a contribution ranking (title, rank, name, optional message, balance, gifts
 * and a show flag) and flattens it into an Android Parcel. createFromParcel must read fields in
 * exactly the order writeToParcel writes them, or every later value shifts. The nullable list and
 * the nullable Boolean are each preceded by an int presence flag.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable

import tv.velnelin.live.common.bean.Gift

data class SupportAnchorInfo(
    val rankTitle: String, //当前贡献榜单描述
    val rank: Int, // 排名
    val name: String,
    val msg: String? = null,
    val balance: Float,
    val gift: Gift?,
    val gifts: MutableList<Gift>? = null,
    val show: Boolean? = true
    ) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rankTitle)
        parcel.writeInt(rank)
        parcel.writeString(name)
        parcel.writeString(msg)
        parcel.writeFloat(balance)
        // A null gift is passed straight to writeParcelable, and the reader gets it back with
        // readParcelable.
        parcel.writeParcelable(gift, flags)
        // presence flag, then size and items
        val gifts = gifts
        if (gifts == null) {
            // A null list writes only 0, while an empty list writes 1 then size 0, so it reads
            // back empty rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gifts.size)
            for (item in gifts) {
                parcel.writeParcelable(item, flags)
            }
        }
        // presence flag, then the value
        val show = show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, show=false writes 1,0 and show=null writes just 0.
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportAnchorInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SupportAnchorInfo {
            // The !! relies on writeToParcel always having written a non-null rankTitle here.
            val rankTitle = parcel.readString()!!
            val rank = parcel.readInt()
            val name = parcel.readString()!!
            val msg = parcel.readString()
            val balance = parcel.readFloat()
            val gift = parcel.readParcelable<Gift>(SupportAnchorInfo::class.java.classLoader)
            val gifts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Gift?>(size)
                var i = 0
                while (i != size) {
                    // Each item is read with this class's classloader and collected as Gift? until
                    // size items are read.
                    list.add(parcel.readParcelable(SupportAnchorInfo::class.java.classLoader))
                    i++
                }
                list as MutableList<Gift>
            }
            // The value int is read only after a nonzero flag, mirroring the two-int or one-int
            // write.
            val show = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return SupportAnchorInfo(rankTitle, rank, name, msg, balance, gift, gifts, show)
        }

        override fun newArray(size: Int): Array<SupportAnchorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
