/*
 * Sets OauthLoginActivity.showLoginPanelAnimation from the "show_animation" parameter. Each
 * AutowiredParser from the p_2.p iterator is asked for a kotlin.Boolean once, and a non-null
 * result replaces the field, so the last parser that returns a value wins. Objects of other types
 * are ignored, and parse exceptions are swallowed and printed only in debug mode.
 */
package tv.velnelin.live.login.ui.login.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object OauthLoginActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is $THEROUTER_APT_VERSION."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is OauthLoginActivity) {
            val parserIterator = p_2.p("iterator(...)")
            while (parserIterator.hasNext()) {
                val next = parserIterator.next()
                val autowiredParser = next as AutowiredParser
                try {
                    val tempShowLoginPanelAnimation = autowiredParser.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "show_animation", 0, "", "tv.velnelin.live.login.ui.login.activity.OauthLoginActivity", "showLoginPanelAnimation", false, "No desc.")) as Boolean?
                    tempShowLoginPanelAnimation?.let {
                        // A null result keeps the field's current value, whatever the activity had
                        // set it to.
                        obj.showLoginPanelAnimation = tempShowLoginPanelAnimation
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
