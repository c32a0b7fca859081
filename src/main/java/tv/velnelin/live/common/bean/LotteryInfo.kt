/*
 * Carries a lottery result with its message, titles, link and drawn numbers, and flattens it into
 * an Android Parcel and back. Nested LotteryResultInfo and LotteryNumber objects write themselves
 * into the same parcel, so createFromParcel must read fields in exactly the order writeToParcel
 * emits them.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * desc   : 抽奖返回对象
 */
data class LotteryInfo(
    val lotteryInfo: LotteryResultInfo?,
    val msg: String?,
    val numbers: List<LotteryNumber>?,
    val subTitle: String?,
    val title: String?,
    val url: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // 0/1 标记后跟对象本身
        if (lotteryInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lotteryInfo.writeToParcel(dest, flags)
        }
        writeString(msg)
        // The list is written as a presence flag, then its size, then each element; an empty list
        // writes flag 1 and size 0, so it comes back empty rather than null.
        if (numbers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numbers.size)
            for (number in numbers) {
                number.writeToParcel(dest, flags)
            }
        }
        writeString(subTitle)
        writeString(title)
        writeString(url)
    }


    companion object CREATOR : Parcelable.Creator<LotteryInfo> {
        override fun createFromParcel(parcel: Parcel): LotteryInfo {
            // A 0 flag means the nested result was null when written; any other value reads the
            // nested object in place.
            val lotteryInfo = if (parcel.readInt() == 0) null else LotteryResultInfo.CREATOR.createFromParcel(parcel)
            val msg = parcel.readString()
            var numbers: ArrayList<LotteryNumber>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // For example, two numbers arrive as 1, 2, then two number records, giving a list
                // of size 2.
                numbers = ArrayList(size)
                for (i in 0 until size) {
                    numbers.add(LotteryNumber.CREATOR.createFromParcel(parcel))
                }
            }

            val subTitle = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()

            return LotteryInfo(lotteryInfo, msg, numbers, subTitle, title, url)
        }

        override fun newArray(size: Int): Array<out LotteryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
