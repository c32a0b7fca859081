/*
 * Fills the isOwner, isVip, roomId, zhuBoId, type and zhuBoName fields of an
 * AudienceSideContributionRankFragment by asking each AutowiredParser taken from an iterator to
 * parse a value for each field. Every field gets two attempts in fixed order, the first with an
 * empty second AutowiredItem argument and the second with a snake_case name such as "room_id". Any
 * non-null result is written straight to the field, so the second attempt wins when both succeed.
 * Each attempt sits in its own try block, so one failing parse does not stop the others. Objects
 * of any other type are left untouched.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * Keep stops code shrinkers from removing or renaming this object and its members.
 */
@Keep
object AudienceSideContributionRankFragment__TheRouter__Autowired {

    /**
     * JvmStatic adds a static method on the object's class, so Java callers need no INSTANCE
     * reference.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any obj that is not this fragment makes the call return with no change and no error.
        if (obj is AudienceSideContributionRankFragment) {
            // Each element of this iterator is treated as an AutowiredParser and goes through all
            // twelve attempts below before the next element is taken, so a later parser's non-null
            // result overwrites an earlier one.
            val iterator = p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                // First attempt for isOwner, with an empty second argument and empty description;
                // a null result leaves isOwner as it was.
                try {
                    parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "isOwner",
                            false,
                            "",
                            )
                    )?.let { obj.isOwner = it }
                } catch (e: Exception) {
                    // Failures are printed only in debug mode; otherwise they are dropped silently
                    // and the field keeps its previous value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Second attempt for isOwner, using "is_owner"; it runs after the first, so
                // results of false then true leave isOwner true.
                try {
                    parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "is_owner",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "isOwner",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.isOwner = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // First attempt for isVip; its Boolean result is kept only until the "is_vip"
                // attempt below returns a value.
                try {
                    parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "isVip",
                            false,
                            "",
                            )
                    )?.let { obj.isVip = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Second attempt for isVip, using "is_vip"; a null here keeps whatever the
                // empty-name attempt wrote.
                try {
                    parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "is_vip",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "isVip",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.isVip = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // roomId is parsed as kotlin.Int with the same order, empty name first and
                // "room_id" second.
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "roomId",
                            false,
                            "",
                            )
                    )?.let { obj.roomId = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed attempt for roomId; for example, results 0 then 1024 leave roomId at 1024,
                // while 1024 then null keep 1024.
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "room_id",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "roomId",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.roomId = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // First attempt for zhuBoId, parsed as kotlin.Int.
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "zhuBoId",
                            false,
                            "",
                            )
                    )?.let { obj.zhuBoId = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The keyed attempt for zhuBoId uses "user_id", a name that does not follow from
                // the field name as the others do.
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "user_id",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "zhuBoId",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.zhuBoId = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // type is a String field; a null parse result never clears it, so a value set
                // before injection survives unless some parser returns one.
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "type",
                            false,
                            "",
                            )
                    )?.let { obj.type = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed attempt for type, using "diamond_rank_fragment_type", which also differs
                // from the field name.
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "diamond_rank_fragment_type",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "type",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.type = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // First attempt for zhuBoName, parsed as kotlin.String.
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "zhuBoName",
                            false,
                            "",
                            )
                    )?.let { obj.zhuBoName = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed attempt for zhuBoName using "user_name"; as the last attempt of each pass,
                // with a single parser its non-null result is the final zhuBoName.
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "user_name",
                            0,
                            "",
                            "tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment",
                            "zhuBoName",
                            false,
                            "No desc.",
                            )
                    )?.let { obj.zhuBoName = it }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * JvmStatic exposes these string constants as static getters on the object's class.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    val TAG: String = "Created by sample_user, and KSP Version is 1.3.0."
}
