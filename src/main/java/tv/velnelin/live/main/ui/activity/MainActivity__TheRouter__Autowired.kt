/*
 * Fills MainActivity.bundle from TheRouter's registered parsers; any other object is ignored. Each
 * parser gets two lookups, one with an empty key and one with the key "bundle". Every non-null
 * result overwrites the field, so the last success across parsers and lookups wins. A failing
 * lookup is swallowed, and its stack trace is printed only when TheRouter is in debug mode.
 */
package tv.velnelin.live.main.ui.activity

import android.os.Bundle
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * TheRouter APT框架在使用KSP引擎时自动生成的代码
 *
 * 请不要手动修改此文件
 */
@Keep
object MainActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is MainActivity) {
            val iterator = TheRouter.parserList.iterator()
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                try {
                    // First lookup uses an empty key and no description.
                    val value = parser.parse<Bundle>("android.os.Bundle", obj, AutowiredItem(
                        "android.os.Bundle",
                        "",
                        0,
                        "",
                        "tv.velnelin.live.main.ui.activity.MainActivity",
                        "bundle",
                        false,
                        ""
                        ))
                    if (value != null) {
                        obj.bundle = value
                    }
                } catch (e: Exception) {
                    // Outside debug the error stays silent and the field keeps its previous value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Second lookup uses the key "bundle"; a result here replaces one from the
                    // empty-key lookup.
                    val value = parser.parse<Bundle>("android.os.Bundle", obj, AutowiredItem(
                        "android.os.Bundle",
                        "bundle",
                        0,
                        "",
                        "tv.velnelin.live.main.ui.activity.MainActivity",
                        "bundle",
                        false,
                        "No desc."
                        ))
                    if (value != null) {
                        obj.bundle = value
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
