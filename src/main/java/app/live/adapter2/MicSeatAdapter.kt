/*
 * Drives the mic-seat grid from a list of MicSeatData. setSeats diffs the old list against the new
 * one with MicSeatDiffCallback and notifies only the rows that changed. updateSeats applies a
 * per-seat transform and calls setSeats only if some seat changed. Rows that differ only in mute
 * or speaking state get a partial rebind; other changes get the full bind.
 */
package app.live.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RippleAvatarBinding
import callbacks.TwoArgFunction
import tv.velnelin.live.live.bean.MicSeatData

/**
 * 麦位列表适配器
 */
class MicSeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var seats: List<MicSeatData> = emptyList()

    @JvmName("updateSeats")
    fun setSeats(newSeats: List<MicSeatData>) {
        val oldSeats = seats
        seats = newSeats
        val diffCallback = MicSeatDiffCallback(oldSeats, newSeats)
        // Move detection is off, so a seat that shifts position is reported as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    var seatTransform: TwoArgFunction? = null

    fun updateSeats(transform: TwoArgFunction) {
        val newList = seats.toMutableList()
        // mapIndexed visits every seat before any checks the flags, so all changes are applied. A
        // null or equal result keeps the old seat, and a result of another type throws
        // ClassCastException. For example, changing only index 2 replaces only newList[2].
        val changed = newList.mapIndexed { index, old ->
            val new = transform.invoke(index, old) as MicSeatData?
            if (new != null && new != old) {
                newList[index] = new
                true
            } else false
        }.any { it }

        if (changed) {
            // The diff notifies only changed rows, with a payload only for a mute or speaking
            // change, so other changes take the full bind path.
            setSeats(newList)
        }
    }

    override fun getItemCount() = seats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftBindingHolder {
        val binding = RippleAvatarBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.ripple_avatar, parent, false)
        )
        val holder = GiftBindingHolder(binding)
        // The position is read at click time because holders are reused; NO_POSITION, seen while a
        // row is leaving, is ignored.
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                seatTransform?.invoke(position, seats[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GiftBindingHolder
        val seat = seats[position]

        with(holder.binding) {
            // With no name, this falls back to the 1-based seat number, e.g. seatIndex 3 shows
            // "4", but seatIndex 0 shows blank.
            nameText.text = seat.userInfo?.name ?: if (seat.seatIndex > 0) "${seat.seatIndex + 1}" else  ""
            //角标
            glowImage.isVisible = seat.isAnchor
            if (seat.hasUser) { // 显示用户头像
                avatar.isVisible = true
                micIcon.isVisible = false
                avatar.setAvatar(seat.userInfo?.avatarUrl)
                avatar.setAvatarFrame(seat.userInfo?.getFrameUrl(), true)
                statusIcon.isVisible = seat.isMutedBool
                // 播放动画
                if (seat.isSpeaking && !seat.isMutedBool) {
                    rippleView.startRipple()

                } else {
                    rippleView.stopRipple()
                }
            } else { // 显示空麦位图标
                // A recycled holder may come from an occupied seat, so every view that branch set
                // is reset here.
                micIcon.isVisible = true
                avatar.resetAvatar()
                avatar.setAvatarFrame(null, true, false)
                avatar.isVisible = false
                statusIcon.isVisible = false
                rippleView.stopRipple()
                if(seat.isLocked){
                    micIcon.setImageResource(R.mipmap.ic_mic_prohibit)
                }else{
                    micIcon.setImageResource(R.mipmap.ic_mic_empty)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as GiftBindingHolder
        // An empty payload list means a full bind; the base method forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any payload refreshes only the mute icon and ripple, matching the true payload from
            // the diff callback.
            val seat = seats[position]
            with(holder.binding) {
                statusIcon.isVisible = seat.isMutedBool
                if (seat.isSpeaking && !seat.isMutedBool) {
                    rippleView.startRipple()
                } else {
                    rippleView.stopRipple()
                }
            }
        }
    }
}
