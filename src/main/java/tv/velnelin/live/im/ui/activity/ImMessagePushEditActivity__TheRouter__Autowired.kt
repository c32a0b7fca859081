/*
 * Fills the `data` property of an ImMessagePushEditActivity from router parsers. Each parser is
 * tried twice, first with an empty key, then with the key "data". A later non-null result
 * overwrites an earlier one. Parse failures are swallowed and only printed in debug builds.
 */
package tv.velnelin.live.im.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import tv.velnelin.live.im.bean.MessagePutList

@Keep
object ImMessagePushEditActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by sample_dev, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        // Any other object type is ignored, so a mismatched call does nothing.
        if (obj is ImMessagePushEditActivity) {
            val it = obj
            // Each element is cast to AutowiredParser outside the try blocks, so a non-parser
            // element throws instead of being skipped.
            p_2.p("iterator(...)").forEach { next ->
                val parser = next as AutowiredParser
                try {
                    // A null result leaves `data` unchanged.
                    parser.parse<MessagePutList.UserIntros>("tv.velnelin.live.im.bean.MessagePutList.UserIntros", obj, AutowiredItem("tv.velnelin.live.im.bean.MessagePutList.UserIntros","",0,"","tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity","data",false,""))?.let { value ->
                        (it).data = value as MessagePutList.UserIntros
                    }
                } catch (e: Exception) {
                    // Swallowing the failure lets the second lookup and later parsers still run.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // This runs after the empty-key lookup, so a non-null value found by key
                    // "data" wins over it.
                    parser.parse<MessagePutList.UserIntros>("tv.velnelin.live.im.bean.MessagePutList.UserIntros", obj, AutowiredItem("tv.velnelin.live.im.bean.MessagePutList.UserIntros","data",0,"","tv.velnelin.live.im.ui.activity.ImMessagePushEditActivity","data",false,"No desc."))?.let { value ->
                        (it).data = value as MessagePutList.UserIntros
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
