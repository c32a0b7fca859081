/*
 * Shows a floating count of queued red-envelope entries and an mm:ss countdown for the entry at
 * the head of the queue. Callers add entries with addRedEnvelopeData and drop them with
 * removeRedEnvelopeDataById; both refresh the count on confirmButton and, when the head may have
 * changed, the time on tvTime. As an ICountDownListener the view is ticked once per countdown
 * step: needCountDown reports whether any entry still has time left, and onCountDownTick
 * decrements the entries and redraws the head. The queue is emptied when the view leaves the
 * window.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.DialogButtonsBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isGone
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.interfaces.ICountDownListener
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * 悬浮红包，数据会缓存到队列中，新增红包时数字会放大后缩小
 */
class RedEnvelopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ICountDownListener {
    private val viewBinding: DialogButtonsBinding
    /**
     * Entry order decides which countdown is shown, since only the head's time reaches tvTime.
     */
    private val queue = ConcurrentLinkedQueue<DiamondActivityInfo>()
    /**
     * Invoked only after a tick that decremented at least one entry.
     */
    var onUpdateTimeListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.room_red_envelope_gift, this)
        viewBinding = DialogButtonsBinding.bind(getChildAt(0))
    }

    private fun startNumAnim() {
        // The pulse marks a new entry only when it joins others already queued.
        if (queue.size <= 1) return
        viewBinding.confirmButton.apply {
            scaleX = 1.5f
            scaleY = 1.5f
            // With pivotX at 0 the number scales from its left edge back to normal size over 500
            // ms.
            pivotX = 0f
            pivotY = 100f
            animate().scaleX(1f).scaleY(1f).setDuration(500).start()
        }
    }

    private fun updateViewTime(info: DiamondActivityInfo) {
        // Null or zero hides the time; for example, a countdown of 125 gives minutes 2 and seconds
        // 5, shown as "02:05".
        if (info.countdown != null && info.countdown != 0) {
            val data = String.format(
                "%02d:%02d",
                info.countdown!!.toLong().let {
                    TimeUnit.SECONDS.toMinutes(it) % 60
                },
                info.countdown!!.toLong().let {
                    TimeUnit.SECONDS.toSeconds(it) % 60
                }
            )
            viewBinding.tvTime.text = data
            if (viewBinding.tvTime.isGone()) {
                viewBinding.tvTime.show()
            }
        } else {
            viewBinding.tvTime.hide()
        }
    }

    /**
     * skipAnim defaults to true, so the pulse runs only when a caller passes false and the queue
     * already held an entry. The time is set only for the first entry, because later entries do
     * not become the head.
     */
    fun addRedEnvelopeData(data: DiamondActivityInfo, skipAnim: Boolean = true) {
        queue.add(data)
        viewBinding.confirmButton.text = queue.size.toString()
        if (!skipAnim && queue.size > 1) {
            startNumAnim()
        }
        if (queue.size == 1) {
            updateViewTime(data)
        }
    }

    fun clear() {
        // Only empties the queue; the count text and visibility stay as they are until updateView
        // or a removal refreshes them.
        queue.clear()
    }

    fun getRedEnvelopList() = queue.toList()

    /**
     * 是否需要倒计时
     */
    override fun needCountDown(): Boolean {
        return if (queue.isEmpty()) {
            false
        } else {
            queue.any { (it.countdown ?: 0) > 0 }
        }
    }

    override fun onCountDownFinish() {
    }

    override fun onCountDownTick() {
        if (!queue.isEmpty()) {
            var isUpdate = false
            queue.forEach {
                // Each positive countdown loses one per tick, so entries behind the head keep
                // counting down too; zero or null entries are left alone.
                if ((it.countdown ?: 0) > 0) {
                    it.countdown = it.countdown?.minus(1)
                    isUpdate = true
                }
            }
            if (isUpdate) {
                queue.firstOrNull()?.also {
                    updateViewTime(it)
                }
                onUpdateTimeListener?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    fun removeRedEnvelopeDataById(redPacketId: Int) {
        if (!queue.isEmpty()) {
            val iterator = queue.iterator()
            // Removes every entry with this id, not just the first, using the iterator's remove so
            // the queue can change while it is walked.
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (info.redPacketId == redPacketId) {
                    iterator.remove()
                }
            }
            // With nothing left the whole view is hidden; otherwise the count and head time are
            // redrawn, because the removed entry may have been the head.
            if (queue.isEmpty()) hide()
            else {
                viewBinding.confirmButton.text = queue.size.toString()
                queue.firstOrNull()?.also { updateViewTime(it) }
            }
        }
    }

    fun updateView() {
        if (queue.isEmpty()) hide() else viewBinding.confirmButton.text = queue.size.toString()
    }
}
