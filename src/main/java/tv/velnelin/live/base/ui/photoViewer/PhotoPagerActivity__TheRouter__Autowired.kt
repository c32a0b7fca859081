/*
 * Fills PhotoPagerActivity's index and imageUrlList fields from routing parameters. For each
 * AutowiredParser in the loop, it runs four lookups, two per field with differing item metadata,
 * and assigns each non-null result. Later lookups overwrite earlier ones, so within one parser the
 * second lookup wins, and across parsers the last one to return a value wins. Each lookup has its
 * own try block, so one failure does not stop the remaining fields or parsers.
 */
package tv.velnelin.live.base.ui.photoViewer

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
internal object PhotoPagerActivity__TheRouter__Autowired {

    /**
     * JvmStatic lets Java callers invoke this as a static method on the object.
     */
    @JvmStatic
    fun autowiredInject(target: Any) {
        // A target of any other type is ignored without error.
        if (target is PhotoPagerActivity) {
            for (item in p_2.p("iterator(...)")) {
                // This cast sits outside the try blocks, so an item that is not an AutowiredParser
                // ends the whole injection with a ClassCastException.
                val parser = item as AutowiredParser
                try {
                    // This lookup targets the same field as the next block, but its second
                    // constructor argument is blank, where the next carries index and the
                    // description No desc.
                    val value00: Any? = parser.parse(
                        "kotlin.Int",
                        target,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.base.ui.photoViewer.PhotoPagerActivity",
                            "index",
                            false,
                            ""
                        )
                    )
                    // A null result leaves the field unchanged, so an absent parameter keeps the
                    // activity's current value.
                    if (value00 != null) {
                        // A non-Int result throws here before assignment; the catch swallows it
                        // and index keeps its previous value.
                        target.index = value00 as kotlin.Int
                    }
                } catch (e: Exception) {
                    // Stack traces are printed only when TheRouter.isDebug is set; otherwise
                    // failures are silent.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // This runs after the block above, so a non-null value here replaces the one
                    // just assigned.
                    val value01: Any? = parser.parse(
                        "kotlin.Int",
                        target,
                        AutowiredItem(
                            "kotlin.Int",
                            "index",
                            0,
                            "",
                            "tv.velnelin.live.base.ui.photoViewer.PhotoPagerActivity",
                            "index",
                            false,
                            "No desc."
                        )
                    )
                    if (value01 != null) {
                        target.index = value01 as kotlin.Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value02: Any? = parser.parse(
                        "kotlin.collections.List<kotlin.String>",
                        target,
                        AutowiredItem(
                            "kotlin.collections.List<kotlin.String>",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.base.ui.photoViewer.PhotoPagerActivity",
                            "imageUrlList",
                            false,
                            ""
                        )
                    )
                    if (value02 != null) {
                        // Kotlin's List and MutableList map to the same JVM interface, so a
                        // read-only list passes this cast at runtime.
                        target.imageUrlList = value02 as kotlin.collections.MutableList<kotlin.String>
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value03: Any? = parser.parse(
                        "kotlin.collections.List<kotlin.String>",
                        target,
                        AutowiredItem(
                            "kotlin.collections.List<kotlin.String>",
                            "imageUrlList",
                            0,
                            "",
                            "tv.velnelin.live.base.ui.photoViewer.PhotoPagerActivity",
                            "imageUrlList",
                            false,
                            "No desc."
                        )
                    )
                    if (value03 != null) {
                        target.imageUrlList = value03 as kotlin.collections.MutableList<kotlin.String>
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"
}
