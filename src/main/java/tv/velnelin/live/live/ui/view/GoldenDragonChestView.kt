/*
 * Shows a queue of chest entries, with the head entry drawn and a badge counting the entries
 * waiting behind it. setGoldenDragonChestData appends entries. Each onCountDownTick call, as an
 * ICountDownListener, decrements every entry's expires, drops entries already at 0 and redraws
 * from the head. The head's status chooses between a playing Lottie with a mm:ss countdown and a
 * static open image with a label. getGoldenDragonChestData never removes the last remaining entry,
 * and detaching clears the queue.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.AnimationCardBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.interfaces.ICountDownListener
import tv.velnelin.live.live.manager.DiamondBoxCountDownHolder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Description:     金龙宝箱
 */
class GoldenDragonChestView : FrameLayout, ICountDownListener {

    private val viewBinding: AnimationCardBinding

    /**
     * Concurrent queue whose iterator tolerates removal during iteration, which onCountDownTick
     * relies on.
     */
    var queue: ConcurrentLinkedQueue<DiamondActivityInfo> = ConcurrentLinkedQueue()

    /**
     * Assigned from outside; used here only to stop its timer once the queue is found empty on a
     * tick.
     */
    var diamondBoxCountDownManager: DiamondBoxCountDownHolder? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // inflate attaches the layout to this view, so child 0 is the layout root that the binding
        // wraps.
        inflate(context, R.layout.animation_card, this)
        viewBinding = AnimationCardBinding.bind(getChildAt(0))
    }


    /**
     * The badge shows extra entries: adding to a queue of 2 gives size 3 and the text "2". The
     * pulse runs only when lastStatus is false and more than one entry is queued.
     */
    fun setGoldenDragonChestData(data: DiamondActivityInfo, lastStatus: Boolean = true) {
        queue.add(data)
        if (queue.size == 1) {
            viewBinding.tvCount.hide()
        } else {
            viewBinding.tvCount.show()
            viewBinding.tvCount.text = (queue.size - 1).toString()
        }
        if (!lastStatus && queue.size > 1) {
            this.startNumAnim()
        }
    }

    fun clear() {
        queue.clear()
    }


    /**
     * One entry is returned without removal; with two or more the head is removed and returned, so
     * the final entry stays for display.
     */
    fun getGoldenDragonChestData(): DiamondActivityInfo? {
        if (queue.isEmpty()) {
            return null
        }

        if (queue.size == 1) {
            return queue.peek()
        }

        return queue.poll()
    }


    /**
     * Pops the badge from 1.5x back to 1x over 500 ms, scaling about its left edge at y = 100 px.
     */
    private fun startNumAnim() {
        if (queue.size <= 1) {
            return
        }
        viewBinding.tvCount.scaleX = 1.5f
        viewBinding.tvCount.scaleY = 1.5f
        viewBinding.tvCount.pivotX = 0f
        val y = 100f
        viewBinding.tvCount.pivotY = y
        viewBinding.tvCount.animate().scaleX(1f).scaleY(1f).setDuration(500).start()
    }

    override fun needCountDown(): Boolean {
        return !queue.isEmpty()
    }

    /**
     * An entry with expires 2 goes to 1, then 0, and is removed on the following tick, so it
     * survives one tick at 0.
     */
    override fun onCountDownTick() {
        // An empty queue stops the holder's timer and marks it as no longer counting before any
        // redraw.
        if (queue.isEmpty()) {
            diamondBoxCountDownManager?.let {
                it.countingDown = false
                it.timer?.cancel()
            }
            return
        }
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.expires > 0) {
                item.expires--
            } else {
                iterator.remove()
            }
        }
        if (queue.isEmpty()) {
            this@GoldenDragonChestView.hide()
        } else {
            updateViewStatus(queue.peek())
            if (queue.size == 1) {
                viewBinding.tvCount.hide()
            } else {
                viewBinding.tvCount.show()
                viewBinding.tvCount.text = (queue.size - 1).toString()
            }
        }

    }

    /**
     * Status 1 not yet received shows the countdown. Status 1 received, or status 3, shows the
     * static image with a label if this is the only entry; otherwise the queue head is dropped
     * without redrawing.
     */
    private fun updateViewStatus(diamondActivityInfo: DiamondActivityInfo?) {
        if (queue.isEmpty() || diamondActivityInfo == null) {
            return
        }
        when (diamondActivityInfo.status) {
            1 -> {
                if (diamondActivityInfo.received) {
                    if (queue.size == 1) {
                        viewBinding.subtitleText.text =
                            getContext().getString(R.string.label_diamond_box_received)
                        viewBinding.diamondBoxLottie.hide()
                        viewBinding.diamondBoxLottie.cancelAnimation()
                        viewBinding.ivDiamondBoxOpen.show()
                    } else {
                        queue.poll()
                    }
                } else {
                    viewBinding.diamondBoxLottie.show()
                    viewBinding.diamondBoxLottie.playAnimation()
                    viewBinding.ivDiamondBoxOpen.hide()
                    // Minutes wrap at 60, so expires 125 gives "02:05" and 3725 also gives
                    // "02:05".
                    val value = String.format(
                        "%02d:%02d",
                        TimeUnit.SECONDS.toMinutes(diamondActivityInfo.expires) % 60, // min
                        TimeUnit.SECONDS.toSeconds(diamondActivityInfo.expires) % 60
                    )//sec
                    viewBinding.subtitleText.text = value
                }
            }

            3 -> {
                if (queue.size == 1) {
                    viewBinding.subtitleText.text =
                        getContext().getString(R.string.label_diamond_box_launch)
                    viewBinding.diamondBoxLottie.hide()
                    viewBinding.diamondBoxLottie.cancelAnimation()
                    viewBinding.ivDiamondBoxOpen.show()
                } else {
                    queue.poll()
                }
            }
        }
    }

    /**
     * Draws the given entry's status, but the visibility and badge count come from the queue
     * itself.
     */
    fun updateView(
        data: DiamondActivityInfo,
    ) {
        if (queue.isEmpty()) {
            this@GoldenDragonChestView.hide()
        } else {
            updateViewStatus(data)
            if (queue.size == 1) {
                viewBinding.tvCount.hide()
            } else {
                viewBinding.tvCount.show()
                viewBinding.tvCount.text = (queue.size - 1).toString()
            }
        }
    }

    override fun onCountDownFinish() {
    }

    /**
     * Clearing makes needCountDown return false and lets the next tick stop the holder's timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }
}
