/*
 * Copies route parameters into the fields of a PKContributionRankingFragment. For every
 * AutowiredParser the iterator yields, it asks for liveId, pkStatus, recordId and statsType. It
 * first uses an empty key, then the keys live_id, pk_record_type, pk_status and
 * pk_contribute_type, which are the names PKContributionRankParentDialogFragment puts on its
 * routes. A null result leaves a field as it was, while a non-null one overwrites it, so later
 * entries and later parsers win.
 */
package tv.velnelin.live.live.ui.fragment.pk

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

// This is an auto-generated file. Don't change this code. -_-
@Keep
object PKContributionRankingFragment__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type falls to the empty else branch, so nothing is injected.
        when(obj){
            is tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment -> {
                // Every element is cast to AutowiredParser outside the try blocks, so a non-parser
                // element throws ClassCastException and ends the loop.
                val iterator = com.google.auto.common.p_2.p("iterator(...)")
                while (iterator.hasNext()) {
                    val parser = iterator.next() as AutowiredParser
                    // Each field has its own try, so one failed parse does not block the rest.
                    // Exceptions are printed only when TheRouter.isDebug is true and are otherwise
                    // dropped.
                    try {
                        // This entry for liveId has an empty second argument. The live_id entry
                        // further down runs later and replaces this value whenever it yields one.
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "liveId", false, ""))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.liveId = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "pkStatus", false, ""))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.pkStatus = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "recordId", false, ""))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.recordId = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // Uses the key live_id set by the parent dialog. For example, if the
                        // empty-key entry stored 5 and this one returns 12, liveId ends as 12.
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "live_id", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "liveId", false, "No desc."))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.liveId = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // The parent dialog puts its recordId under pk_record_type, and this entry
                        // maps that key back to recordId.
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "pk_record_type", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "recordId", false, "No desc."))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.recordId = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val declaredFiledItemStatusIsWarn = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "pk_status", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "pkStatus", false, "No desc."))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.pkStatus = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        // statsType is parsed as a String. The pk_contribute_type entry after this
                        // one carries "self" or "opponent" from the parent dialog and takes
                        // precedence when non-null.
                        val declaredFiledItemStatusIsWarn = parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "statsType", false, ""))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.statsType = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val declaredFiledItemStatusIsWarn = parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "pk_contribute_type", 0, "", "tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment", "statsType", false, "No desc."))
                        if (declaredFiledItemStatusIsWarn != null) {
                            obj.statsType = declaredFiledItemStatusIsWarn
                        }
                    } catch (e : Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                }
            }
            else -> {}
        }
    }

}
