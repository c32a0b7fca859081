/*
 * Describes one daily check-in entry and moves it through an Android Parcel. writeToParcel emits
 * the fields in declaration order. It writes the optional reward list with CheckInRewards' own
 * writer and puts a presence flag before the nullable groupType. createFromParcel must read
 * everything back in exactly that order. status and groupType are mutable, so a parcelled copy
 * holds their values as they were at write time.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcel
import android.os.Parcelable

data class DailyCheckInInfo(
    //签到类型
    val subType: Int,
    val arg: String = "",
    //奖励列表
    val rewards: List<CheckInRewards>? = null,
    val icon: String? = null,
    //显示名称
    val name: String = "",
    //显示次名称
    val subName: String? = null,
    val idx: String = "",
    //是否已经签到
    var status: Int,

    //今天是连续的第几天
    val today: Int,
    var groupType: Int? = 0,
    ) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subType)
        dest.writeString(arg)
        // 0 marks a missing list, otherwise 1 followed by the size and the items
        if (rewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewards.size)
            rewards.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(icon)
        dest.writeString(name)
        dest.writeString(subName)
        dest.writeString(idx)
        dest.writeInt(status)
        dest.writeInt(today)
        // 0 marks a missing value, otherwise 1 followed by the value
        val groupType = groupType
        if (groupType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupType)
        }
    }

    companion object CREATOR : Parcelable.Creator<DailyCheckInInfo> {
        override fun createFromParcel(parcel: Parcel): DailyCheckInInfo {
            val subType = parcel.readInt()
            // arg, name and idx are non-null and asserted with !!, while icon and subName may come
            // back null.
            val arg = parcel.readString()!!
            val rewards = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CheckInRewards>(size)
                for (i in 0 until size) {
                    list.add(CheckInRewards.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return DailyCheckInInfo(
                subType,
                arg,
                rewards,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }
        override fun newArray(size: Int): Array<DailyCheckInInfo?> {
            return arrayOfNulls(size)
        }
    }
}
