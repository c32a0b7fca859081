/*
 * Holds one sub-task with its rewards, an optional room argument and an optional group type, and
 * copies it across Android Parcels with hand-written writeToParcel and CREATOR pairs. Each reader
 * must consume values in the same order its writer produced them. Nullable nested values are
 * preceded by an int flag, 0 for null and 1 for present, and the rewards list also by its size.
 * Rewards and ActionArg write their own fields straight into the parent's parcel.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * status and groupType are var, so they can change after construction. groupType defaults to 0 but
 * may also be null.
 */
data class SubTaskInfo(

    val subType: Int,
    val counts: Int,
    val rewards: List<Rewards>? = null,
    val icon: String? = null,
    val unit: String = "",
    val name: String = "",
    val idx: String = "",
    val complete: Int,
    //任务状态
    var status: Int,
    val actionArg: ActionArg?,
    var groupType:Int? = 0
): Parcelable {
    data class Rewards(
            val type: Int,
            val name:String="",
            val logo:String="",
            val amount: Int,
            val cross: Int,
            val sourceID: Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(type)
            dest.writeString(name)
            dest.writeString(logo)
            dest.writeInt(amount)
            dest.writeInt(cross)
            dest.writeInt(sourceID)
        }

        companion object CREATOR : Parcelable.Creator<Rewards> {
            override fun createFromParcel(parcel: Parcel): Rewards {

                // Reads type, name, logo, amount, cross and sourceID in the order writeToParcel
                // wrote them. The !! holds because name and logo are non-null properties.
                return Rewards(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Rewards?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subType)
        dest.writeInt(counts)
        // presence flag, then size and items
        val rewards = rewards
        // For two rewards this writes 1, then 2, then each reward's six values. A null list writes
        // only 0.
        if (rewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewards.size)
            for (reward in rewards) {
                reward.writeToParcel(dest, flags)
            }
        }
        // icon is nullable and has no flag; writeString stores the null and readString returns it.
        dest.writeString(icon)
        dest.writeString(unit)
        dest.writeString(name)
        dest.writeString(idx)
        dest.writeInt(complete)
        dest.writeInt(status)
        val actionArg = actionArg
        if (actionArg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionArg.writeToParcel(dest, flags)
        }
        val groupType = groupType
        if (groupType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupType)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubTaskInfo> {
        override fun createFromParcel(parcel: Parcel): SubTaskInfo {
            return SubTaskInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Rewards>(size)
                        repeat(size) { list.add(Rewards.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ActionArg.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SubTaskInfo?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Written and read as a single int, roomId.
     */
    data class ActionArg(
            val roomId: Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(roomId)
        }

        companion object CREATOR : Parcelable.Creator<ActionArg> {
            override fun createFromParcel(parcel: Parcel): ActionArg {
                return ActionArg(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActionArg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
