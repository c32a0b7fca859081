/*
 * Gives TextViews tap and long-press handling for ClickableSpans by hit-testing each touch against
 * the text layout. setupTextView installs this singleton as both movement method and touch
 * listener. onTouch starts a delayed long-press job on DOWN, and on UP runs the span's click only
 * if that job has not yet fired. longPressJob and isLongPressed are shared by every TextView set
 * up this way.
 */
package tv.velnelin.live.common.utils

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ClickableMovementMethod : BaseMovementMethod(), View.OnTouchListener {
    private var longPressJob: Job? = null
    var isLongPressed = false

    /**
     * Clears any selection so a span highlighted earlier is not shown when the text is attached.
     */
    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as? TextView ?: return false
        val buffer = widget.text as? Spannable ?: return false

        // 计算触摸位置对应的文本偏移量
        val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
        val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()

        val layout = widget.layout ?: return false
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // A zero-length range returns the spans covering the offset; only links[0] is acted on.
        val links = buffer.getSpans(off, off, ClickableSpan::class.java)

        val lifecycleOwner = widget.findViewTreeLifecycleOwner()
        val lifecycleScope = lifecycleOwner?.lifecycleScope
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isLongPressed = false
                longPressJob?.cancel()

                // With no lifecycle owner no job starts, so a held press still ends in a click on
                // UP.
                if (links.isNotEmpty() && lifecycleScope != null) {
                    longPressJob = lifecycleScope.launch {
                        delay(ViewConfiguration.getLongPressTimeout().toLong())
                        // 执行长按回调
                        if (links[0] is LongClickListener) {
                            (links[0] as LongClickListener).onLongClick(widget)
                        } else {
                            widget.performLongClick()
                        }
                        // Set after the callback so the following UP is not also treated as a
                        // click.
                        isLongPressed = true
                    }
                }

                if (links.isNotEmpty()) {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0])
                    )
                }
                // DOWN is consumed only when a span was hit, so other touches fall through to the
                // view.
                links.isNotEmpty()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPressJob?.cancel()

                if (links.isNotEmpty()) {
                    // 如果不是长按则执行单击回调
                    if (!isLongPressed && event.actionMasked == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                        widget.performClick()
                    }
                    Selection.removeSelection(buffer)
                    true
                } else {
                    false
                }
            }

            else -> false
        }

    }

    /**
     * Turning off focus, click and long-click keeps the view's own handlers from competing with
     * the span callbacks.
     */
    fun setupTextView(textView: TextView) {
        textView.movementMethod = ClickableMovementMethod
        textView.setOnTouchListener(ClickableMovementMethod)
        textView.isFocusable = false
        textView.isClickable = false
        textView.isLongClickable = false
    }

}
