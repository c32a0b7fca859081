/*
 * Holds one formatted lottery number with its play type and combination count, written to a Parcel
 * by hand so it can be passed between Android components.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 格式化后的号码（合并数量和玩法）
 * @property number 号码
 * @property type 玩法名称
 * @property count 组合数量
 */
data class GroupedLotteryNumber(
    val number: String,
    val type: String,
    val count: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields written here is the parcel format, and createFromParcel must read them
     * back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(type)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<GroupedLotteryNumber> {
        override fun createFromParcel(parcel: Parcel): GroupedLotteryNumber {
            // A null string in the parcel makes !! throw instead of building the object.
            return GroupedLotteryNumber(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupedLotteryNumber?> {
            return arrayOfNulls(size)
        }
    }
}
