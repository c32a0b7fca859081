/*
 * Fills FriendActivity's userId and type from each parser that p_2.p yields, cast to
 * AutowiredParser. Each field is asked for twice, first with an empty key and then with user_id or
 * friend_type. Only non-null results are written, so the last non-null value wins and the activity
 * keeps its defaults when nothing matches.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.google.auto.common.p_2
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object FriendActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by exampledev, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object leaves nothing changed.
        if (obj !is FriendActivity) {
            return
        } else {
            val parserFactory = obj
            p_2.p("iterator(...)").forEach {
            it as AutowiredParser
            // Each lookup has its own try block, so a failing parse skips only that one attempt
            // and the rest still run.
            try {
                val fieldValue = it.parse("kotlin.Int",parserFactory,AutowiredItem("kotlin.Int","",0,"","tv.velnelin.live.me.ui.activity.FriendActivity","userId",false,""))as kotlin.Int?
                if(fieldValue!=null){
                    parserFactory.userId = fieldValue
                }
            } catch (e:Exception){
                // Failures are otherwise swallowed; the stack trace prints only when
                // TheRouter.isDebug is true.
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                // Runs after the empty-key attempt, so a non-null value under user_id replaces
                // whatever that attempt stored.
                val fieldValue = it.parse("kotlin.Int",parserFactory,AutowiredItem("kotlin.Int","user_id",0,"","tv.velnelin.live.me.ui.activity.FriendActivity","userId",false,"No desc."))as kotlin.Int?
                if(fieldValue!=null){
                    parserFactory.userId = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                // The type field follows the same two-step order, and friend_type is the key that
                // takes priority.
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","",0,"","tv.velnelin.live.me.ui.activity.FriendActivity","type",false,""))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.type = fieldValue
                }
            } catch (e:Exception){
                if (TheRouter.isDebug) {
                        e.printStackTrace()
                }
            }

            try {
                val fieldValue = it.parse("kotlin.String",parserFactory,AutowiredItem("kotlin.String","friend_type",0,"","tv.velnelin.live.me.ui.activity.FriendActivity","type",false,"No desc."))as kotlin.String?
                if(fieldValue!=null){
                    parserFactory.type = fieldValue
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
