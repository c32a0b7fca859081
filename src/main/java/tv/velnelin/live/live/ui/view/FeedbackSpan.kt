/*
 * A clickable text span that opens the feedback screen through TheRouter when tapped. It draws its
 * text underlined, in the given colour when one is passed.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.therouter.TheRouter
import java.lang.ref.WeakReference

class FeedbackSpan(context: Context, val color: Int? = null) : ClickableSpan() {

    /**
     * The context is held weakly so the span does not keep it alive; once the context has been
     * collected, clicks do nothing.
     */
    var wrContext: WeakReference<Context>? = null

    init {
        wrContext = WeakReference(context)
    }

    override fun onClick(widget: View) {
        wrContext?.get()?.run {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        color?.run { paint.color = this }
        paint.isUnderlineText = true
    }
}
