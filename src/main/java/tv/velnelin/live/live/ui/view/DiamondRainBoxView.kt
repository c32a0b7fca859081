/*
 * Keeps a queue of diamond activity items, shows the item at the head, and shows a badge counting
 * the items behind it. Through ICountDownListener, needCountDown reports whether ticks are wanted
 * while the queue is non-empty. Each onCountDownTick lowers every item's expires, removes expired
 * items, and hides the view once the queue is empty; otherwise it refreshes the view from the
 * head. setDiamondData appends items and updates the badge. clear empties the queue and stops the
 * animation and the timer, and it also runs on detach; cancel stops them but keeps the queue.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.binding.AnimatedItemBinding
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.interfaces.ICountDownListener

/**
 * Container for displaying diamond activity notifications.
 */
class DiamondRainBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ICountDownListener {

    private var countDownTimer: CountDownTimer? = null
    private var diamondInfo: DiamondActivityInfo? = null

    /**
     * The head is the item on display, and the badge shows size minus one. The concurrent queue
     * lets onCountDownTick remove items through its iterator while it iterates.
     */
    var queue = ConcurrentLinkedQueue<DiamondActivityInfo>()

    private var viewBinding: AnimatedItemBinding

    init {
        // Inflates into this view, so the layout root becomes child 0, which is what the binding
        // is bound to.
        View.inflate(context, 2131558706, this)
        viewBinding = AnimatedItemBinding.bind(getChildAt(0))
    }

    /**
     * Plays a scale animation on the count badge when more than one item is queued.
     */
    private fun startNumAnim() {
        if (queue.size <= 1) return

        viewBinding.tvCount.also { textView ->
            textView.scaleX = 1.5f
            textView.scaleY = 1.5f
            // With the pivot on the left edge, the badge shrinks from 1.5x back to 1x toward its
            // left side over 500 ms.
            textView.pivotX = 0f
            textView.pivotY = 100f
            textView.animate().scaleX(1f).scaleY(1f).setDuration(500).start()
        }
    }

    /**
     * Update the display according to the status of the given item and the queue size.
     */
    private fun updateViewStatus(data: DiamondActivityInfo?) {
        if (queue.isEmpty() || data == null) return

        when (data.status) {
            1 -> {
                show(viewBinding.diamondBoxLottie)
                viewBinding.diamondBoxLottie.playAnimation()

                // expires is in seconds; for example, 125 shows as 02:05. Minutes are taken modulo
                // 60, so whole hours do not appear.
                val expires = data.expires
                val minutes = TimeUnit.SECONDS.toMinutes(expires) % 60
                val seconds = TimeUnit.SECONDS.toSeconds(expires) % 60
                viewBinding.bottomText.text = String.format("%02d:%02d", minutes, seconds)
            }

            // For statuses 0 and 3, if this is the only item it shows the finished text. Otherwise
            // the head is dropped so that a later refresh can show the next item.
            0, 3 -> {
                if (queue.size == 1) {
                    viewBinding.bottomText.text = context.getString(R.string.has_finished_receiving)
                } else {
                    queue.poll()
                }
            }

            // For status 2, if this is the only item it is marked received and shows the collected
            // text. Otherwise the head is dropped.
            2 -> {
                if (queue.size == 1) {
                    viewBinding.bottomText.text = context.getString(R.string.collected_diamond)
                    data.received = true
                } else {
                    queue.poll()
                }
            }
        }
    }

    /**
     * Unlike clear, this keeps the queued items so they can be shown again.
     */
    fun cancel() {
        viewBinding.diamondBoxLottie.cancelAnimation()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun clear() {
        viewBinding.diamondBoxLottie.cancelAnimation()
        queue.clear()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * @return The head of the queue, or null if the queue is empty.
     */
    fun getDiamondData(): DiamondActivityInfo? {
        // peek also returns null on an empty queue; the explicit check gives the same result.
        return if (queue.isEmpty()) null else queue.peek()
    }

    override fun needCountDown(): Boolean = queue.isNotEmpty()

    override fun onCountDownFinish() {}

    override fun onCountDownTick() {
        if (queue.isEmpty()) return

        // Each item loses one second per tick, and an item already at 0 is removed on the next
        // tick. So an item with expires 2 is removed on the third tick.
        val it: MutableIterator<DiamondActivityInfo> = queue.iterator()
        while (it.hasNext()) {
            val data = it.next()
            if (data.expires > 0) {
                data.expires--
            } else {
                it.remove()
            }
        }

        if (queue.isEmpty()) {
            hide(this)
            return
        }

        // The view is refreshed only after expired items are gone, so the head shown is still
        // live.
        updateViewStatus(queue.peek())
        if (queue.size == 1) {
            hide(viewBinding.tvCount)
        } else {
            show(viewBinding.tvCount)
            // The badge counts the waiting items; for example, three queued items show 2.
            viewBinding.tvCount.text = (queue.size - 1).toString()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        clear()
    }

    /**
     * Adds an item to the queue and updates the count badge.
     */
    fun setDiamondData(data: DiamondActivityInfo, fromAnim: Boolean = true) {
        // Items are not deduplicated, so the same item can be queued twice.
        queue.add(data)
        if (queue.size == 1) {
            hide(viewBinding.tvCount)
        } else {
            show(viewBinding.tvCount)
            viewBinding.tvCount.text = (queue.size - 1).toString()
        }

        // The badge pulse plays only for items not added from an animation, and only when another
        // item is already queued.
        if (!fromAnim && queue.size > 1) {
            startNumAnim()
        }
    }

    /**
     * Updates the view for the given item; hides the view when the queue is empty.
     */
    fun updateView(data: DiamondActivityInfo) {
        // An empty queue hides the whole view and leaves the badge as it is.
        if (queue.isEmpty()) {
            hide(this)
            return
        }

        updateViewStatus(data)
        if (queue.size == 1) {
            hide(viewBinding.tvCount)
        } else {
            show(viewBinding.tvCount)
            viewBinding.tvCount.text = (queue.size - 1).toString()
        }
    }
}
