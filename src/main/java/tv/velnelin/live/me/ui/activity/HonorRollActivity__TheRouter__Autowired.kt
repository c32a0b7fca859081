/*
 * Copies userAvatarUrl, userName and userHonorMedalList into HonorRollActivity from each parser
 * that p_2.p yields. Each field is tried twice: once with an empty key and once with its own key
 * (user_avatar, user_name, user_honor_medal_list). Only non-null results are assigned. The keyed
 * attempt for a field runs after its empty-key attempt, and later parsers run after earlier ones,
 * so the last non-null value found wins; with no match the activity keeps its own default.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object HonorRollActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by exampledev, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Objects of any other type return at once with nothing set.
        if (obj !is HonorRollActivity) {
            return
        } else {
            val parserFactory = obj
            p_2.p("iterator(...)").forEach {
            it as AutowiredParser
            // A try block per attempt keeps one failing parse from stopping the remaining fields
            // or parsers.
            try {
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userAvatarUrl",false,""))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.userAvatarUrl = fieldValue
                }
            } catch (e:Exception){
                // Errors are dropped silently unless TheRouter.isDebug is set, in which case only
                // the stack trace is printed.
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userName",false,""))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.userName = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                // The keyed lookups for avatar and name come after both empty-key ones, so a value
                // under user_avatar overrides any value stored above.
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","user_avatar",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userAvatarUrl",false,"No desc."))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.userAvatarUrl = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","user_name",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userName",false,"No desc."))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.userName = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                // The parser gets the full generic type name as a string; the Kotlin cast then
                // checks only that the value is a List, since element types are erased at runtime.
                val fieldValue = it.parse("kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>",parserFactory,AutowiredItem("kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>","",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userHonorMedalList",false,""))as kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>?
                if(fieldValue!=null){
                    parserFactory.userHonorMedalList = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                // Final attempt: a non-null list under user_honor_medal_list replaces any list set
                // by the empty-key lookup.
                val fieldValue = it.parse("kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>",parserFactory,AutowiredItem("kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>","user_honor_medal_list",0,"","tv.velnelin.live.me.ui.activity.HonorRollActivity","userHonorMedalList",false,"No desc."))as kotlin.collections.List<tv.velnelin.live.me.bean.UserHonorMedal>?
                if(fieldValue!=null){
                    parserFactory.userHonorMedalList = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            }
        }
    }

}
