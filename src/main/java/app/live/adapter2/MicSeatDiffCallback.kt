/*
 * Tells DiffUtil how two MicSeatData lists differ. Seats are the same row when their seatIndex
 * matches and unchanged when they are equal. They get a true payload when only isMuted or
 * isSpeaking changed.
 */
package app.live.adapter2

import androidx.recyclerview.widget.DiffUtil
import tv.velnelin.live.live.bean.MicSeatData

/**
 * DiffUtil 回调：精确比较麦位数据变化
 */
class MicSeatDiffCallback(
    val oldSeats: List<MicSeatData>,
    val newSeats: List<MicSeatData>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldSeats.size
    override fun getNewListSize() = newSeats.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldSeats[oldItemPosition].seatIndex == newSeats[newItemPosition].seatIndex
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses MicSeatData's equals over the whole seat.
        return oldSeats[oldItemPosition] == newSeats[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldSeats[oldItemPosition]
        val new = newSeats[newItemPosition]
        // A payload is only used when nothing but the mute/speaking state changed
        return if (old.copy(isMuted = new.isMuted, isSpeaking = new.isSpeaking) == new) {
            // For example, if only isSpeaking flips the result is true; a new user on the seat
            // gives null and a full rebind.
            true
        } else {
            null
        }
    }
}
