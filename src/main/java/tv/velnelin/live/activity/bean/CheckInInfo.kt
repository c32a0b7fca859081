/*
 * Check-in state (daily and consecutive task groups, flags, day counters and an activity time)
 * that can travel in a Parcel, for example between screens. Each class writes its fields by hand
 * and reads them back through its CREATOR in exactly the same order. Each nullable group or list
 * is preceded by a 0/1 presence int. Sub-missions are delegated to DailyCheckInInfo's own
 * parceling.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckInInfo(
    val tasksDaily: CheckInGroup? = null,
    val tasksContinue: CheckInGroup? = null,
    val checked: Boolean = false,
    val alert: Boolean = false,
    val continueDays: Int = 0,
    val checkDays: Int = 0,
    val activityTime: String?
) : Parcelable {
    /**
     * One task group: its type plus an optional list of sub-missions.
     */
    data class CheckInGroup(
        val groupType: Int = 0,
        val subMissions: List<DailyCheckInInfo>? = null
    ) : Parcelable {

        /**
         * Layout: groupType, then 0 for a null list, or 1, the size and each entry; for example
         * type 2 with two sub-missions writes 2, 1, 2 and then both entries.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(groupType)
            if (subMissions == null) {
                parcel.writeInt(0)
                return
            }
            // An empty list writes 1 and 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(subMissions.size)
            for (subMission in subMissions) {
                subMission.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CheckInGroup> {
            override fun createFromParcel(parcel: Parcel): CheckInGroup {
                val groupType = parcel.readInt()
                val subMissions: ArrayList<DailyCheckInInfo>?
                if (parcel.readInt() == 0) {
                    subMissions = null
                } else {
                    val size = parcel.readInt()
                    subMissions = ArrayList(size)
                    for (i in 0 until size) {
                        subMissions.add(DailyCheckInInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                return CheckInGroup(groupType, subMissions)
            }

            override fun newArray(size: Int): Array<CheckInGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The presence int is written before each group, so the reader knows whether a nested group
     * follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(tasksDaily == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            tasksDaily.writeToParcel(parcel, flags)
        }
        if(tasksContinue == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            tasksContinue.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (alert) 1 else 0)
        parcel.writeInt(continueDays)
        parcel.writeInt(checkDays)
        parcel.writeString(activityTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInInfo> {
        override fun createFromParcel(parcel: Parcel): CheckInInfo {
            // Kotlin evaluates arguments left to right, so these reads run in the same order as
            // the writes; reordering the arguments would break round-tripping.
            return CheckInInfo(
                if (parcel.readInt() == 0) null else CheckInGroup.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CheckInGroup.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckInInfo?> {
            return arrayOfNulls(size)
        }
    }
}
