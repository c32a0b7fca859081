/*
 * Holds one sub-task entry with its progress counts, state, optional reward list and optional room
 * action, all parcelized so it can be passed through Android parcels.
 */
package tv.velnelin.live.activity.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only status and groupType are var, so just those can change after construction.
 */
@Parcelize
data class SubTaskInfo2 (
        val idx: String = "",
        val subType: Int,
        val counts: Int,
        val complete: Int,

        // 子任务状态
        var status: Int,

        val rewards: List<Rewards>? = null,
        val icon: String? = null,
        val name: String = "",
        val unit: String = "",

        var groupType: Int,

        val actionArg: ActionArg?,
        val subName: String? = null,

        val today: Int,
        val arg: String = "",
        val continueDays: Int,
        val goToContinueRewards: Int

) : Parcelable {
    /**
     * Each reward entry is parcelized as part of the rewards list.
     */
    @Parcelize
    data class Rewards(
            val type: Int,
            val name: String = "",
            val logo: String = "",
            val amount: Int,
            val cross: Int,
            val sourceID: Int,
            val corner: String = ""
    ) : Parcelable

    @Parcelize
    data class ActionArg (
            val roomId: Int
    ) : Parcelable

    /**
     * Zero declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0
}
