/*
 * Fills anchorId and wishType on an AnchorWishlistAudienceFragment from route parameters, using
 * each AutowiredParser the loop yields. For every parser it runs four lookups in a fixed order,
 * two per field, and assigns only non-null results, so a later successful lookup overrides an
 * earlier one. Each lookup has its own try block, so one failing parse does not stop the others.
 * Objects of any other type are left untouched.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object AnchorWishlistAudienceFragment__TheRouter__Autowired {

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is AnchorWishlistAudienceFragment) {
            for (next in com.google.auto.common.p_2.p("iterator(...)")) {
                val parser = next as AutowiredParser
                try {
                    // This lookup uses an empty key; its result stands only if the "user_id"
                    // lookup below yields null.
                    parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment", "anchorId", false, ""))?.also {
                        obj.anchorId = it
                    }
                } catch (e: Exception) {
                    // A failed parse leaves the field at its prior value, and the stack trace is
                    // printed only in debug mode.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment", "wishType", false, ""))?.also {
                        obj.wishType = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // Reads "user_id" into anchorId; because it runs after the empty-key lookup,
                    // its value wins when both are non-null.
                    parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment", "anchorId", false, "No desc."))?.also {
                        obj.anchorId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // Reads "wish_type", likewise overriding any earlier wishType result when
                    // non-null.
                    parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "wish_type", 0, "", "tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment", "wishType", false, "No desc."))?.also {
                        obj.wishType = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"
}
