/*
 * A clickable text span that, when tapped, opens the shared web view screen on the user agreement
 * page with its localized title, and draws its text in the given color without an underline.
 */
package tv.velnelin.live.login.ui.login

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.therouter.TheRouter
import java.lang.ref.WeakReference

class GotoUserAgreementSpan(context: Context?, val color: Int) : ClickableSpan() {
    var wrContext: WeakReference<Context?>? = null

    override fun onClick(widget: View) {
        // Only a weak reference to the context is held, so a tap after the context has been
        // collected does nothing.
        val context: Context = wrContext?.get() ?: return;
        TheRouter.build("/module_common/WebViewActivity")
            .withString("webview_title", context.getString(R.string.web_user_agreement))
        .withString("webview_url", "https://www.streaming.example/policy/user_agreement_en.html")
            .navigation()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        // Turns off the underline that the default link styling would draw.
        paint.isUnderlineText = false
    }

    init {
        wrContext = WeakReference(context)
    }
}
