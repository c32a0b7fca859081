package tv.velnelin.live.base.view.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Shows the items of a list one after another in a single line: each item view (from the
 * [MarqueeViewAdapter]) slides in from the right edge, rests, then slides out to the left. After
 * the last item the listener's [MarqueeListener.onMarqueeEnd] is called and the list starts
 * again. Nothing moves while the view is detached.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Per-item events: the item came to rest ([onMarqueeMidEnd]) and it has left ([onMarqueeOutEnd]). */
    interface MarqueeViewMarqueeListener : MarqueeListener {
        fun onMarqueeMidEnd() {}

        fun onMarqueeOutEnd() {}
    }

    private var adapter: MarqueeViewAdapter? = null
    private var listener: MarqueeListener? = null
    private var itemOutListener: ((View, Any?, Int) -> Unit)? = null
    private var itemClickListener: ((View, Any?, Int) -> Unit)? = null
    private val items = ArrayList<Any?>()
    private var position = 0
    private var itemView: View? = null
    private var running = false

    init {
        clipChildren = true
    }

    fun setMarqueeViewAdapter(adapter: MarqueeViewAdapter?) {
        stopItem()
        itemView?.let { removeView(it) }
        itemView = null
        this.adapter = adapter
        showNext()
    }

    fun setMarqueeListener(listener: MarqueeListener?) {
        this.listener = listener
    }

    /** [listener] gets the item view, its data and its position each time an item has left. */
    fun setMarqueeListener(listener: (View, Any?, Int) -> Unit) {
        itemOutListener = listener
    }

    /** [listener] gets the item view, its data and its position when the shown item is tapped. */
    fun setOnItemClickListener(listener: (View, Any?, Int) -> Unit) {
        itemClickListener = listener
    }

    /** Replaces the list and starts again from its first item. */
    fun startWithList(list: List<*>?) {
        stopItem()
        items.clear()
        list?.let { items.addAll(it) }
        position = 0
        showNext()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showNext()
    }

    override fun onDetachedFromWindow() {
        stopItem()
        super.onDetachedFromWindow()
    }

    private fun stopItem() {
        running = false
        itemView?.animate()?.cancel()
    }

    private fun showNext() {
        val adapter = adapter ?: return
        if (running || items.isEmpty() || !isAttachedToWindow) return
        if (position >= items.size) position = 0
        val view = itemView ?: adapter.createView().also {
            itemView = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        }
        val index = position
        val data = items[index]
        adapter.bindView(view, data)
        view.setOnClickListener { itemClickListener?.invoke(it, data, index) }
        running = true
        view.translationX = width.toFloat()
        view.animate().translationX(0f).setStartDelay(0L).setDuration(ENTER_MS).withEndAction {
            (listener as? MarqueeViewMarqueeListener)?.onMarqueeMidEnd()
            view.animate().translationX(-view.width.toFloat()).setStartDelay(REST_MS)
                .setDuration(LEAVE_MS).withEndAction {
                    running = false
                    (listener as? MarqueeViewMarqueeListener)?.onMarqueeOutEnd()
                    itemOutListener?.invoke(view, data, index)
                    position = index + 1
                    if (position >= items.size) {
                        position = 0
                        listener?.onMarqueeEnd()
                    }
                    showNext()
                }
        }
    }

    private companion object {
        const val ENTER_MS = 800L
        const val REST_MS = 2000L
        const val LEAVE_MS = 800L
    }
}
