/*
 * Fills the url property of an AgencyWebViewActivity from TheRouter's registered parsers, and
 * ignores any other object. For each parser in TheRouter.parserList it runs two lookups, one with
 * an empty key and one with the key webview_url. Each lookup writes url only when the parser
 * returns non-null, so the last non-null result across all parsers wins. Exceptions from a lookup
 * are swallowed and printed only when TheRouter.isDebug is set, so one failing lookup doesn't stop
 * the rest.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object AgencyWebViewActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by rtdev, and KSP Version is 1.2.3."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        when(obj) {
            is AgencyWebViewActivity -> {
                val iterator = TheRouter.parserList.iterator()
                while (iterator.hasNext()) {
                    // Each entry is cast to AutowiredParser; this cast sits outside the try blocks
                    // below.
                    val parser = iterator.next() as AutowiredParser
                    try {
                        // This is the first of two lookups for the url field; it differs from the
                        // second only in its second and last arguments.
                        val item = AutowiredItem(
                          "kotlin.String",
                          "",
                          0,
                          "",
                          "tv.velnelin.live.me.ui.activity.AgencyWebViewActivity",
                          "url",
                          false,
                          "",
                        )
                        val value = parser.parse<String>("kotlin.String", obj, item)
                        // A null result leaves url unchanged, keeping whatever an earlier parser
                        // or lookup set.
                        if (value != null) {
                          obj.url = value as String
                        }
                    } catch (e: Exception) {
                        // Failures are printed only in debug mode; otherwise they are skipped
                        // silently.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // This lookup uses the webview_url key and runs after the first, so a
                        // non-null result here overrides the first for the same parser.
                        val item = AutowiredItem(
                          "kotlin.String",
                          "webview_url",
                          0,
                          "",
                          "tv.velnelin.live.me.ui.activity.AgencyWebViewActivity",
                          "url",
                          false,
                          "No desc.",
                        )
                        val value = parser.parse<String>("kotlin.String", obj, item)
                        if (value != null) {
                          obj.url = value as String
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
}
