package html

import android.content.Context
import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat
import tv.velnelin.live.base.ui.widget.HtmlImageGetter

/** Turns chat HTML into text for a TextView. */
object RenderHtmlManager {

    /**
     * [html] as styled text (legacy HTML mode; null counts as empty). With a [textView], images
     * of the HTML are loaded into it as they arrive; without one they are left out.
     */
    @JvmStatic
    fun renderHtml2(context: Context, textView: TextView?, html: String?): Spanned {
        val imageGetter = textView?.let { HtmlImageGetter(it) }
        return HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }
}
