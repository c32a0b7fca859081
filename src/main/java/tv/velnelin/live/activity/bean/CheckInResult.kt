/*
 * Carries a check-in outcome through an Android Parcel: an optional list of rewards plus two
 * counters. writeToParcel and CREATOR.createFromParcel must keep the same field order, and each
 * reward is written and read by CheckInRewards' own methods.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckInResult(
    //签到明细
    val rewards: List<CheckInRewards>? = null,
    //连续签到多少天
    val continueDays: Int,
    val goToContinueRewards : Int

) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        dest.writeInt(continueDays)
        dest.writeInt(goToContinueRewards)
    }

    companion object CREATOR : Parcelable.Creator<CheckInResult> {
        override fun createFromParcel(parcel: Parcel): CheckInResult {
            // The read mirrors the write: flag, size, rewards, then counters. For example, two
            // rewards give 1, 2, then each reward's three strings.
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
            // The arguments are evaluated left to right, so the first readInt fills continueDays.
            return CheckInResult(
                rewards,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckInResult?> {
            return arrayOfNulls(size)
        }
    }
}
