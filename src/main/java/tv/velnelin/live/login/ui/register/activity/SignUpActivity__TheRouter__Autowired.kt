/*
 * Fills the targetIntent field of a SignUpActivity by asking each parser in TheRouter.parserList
 * for an Intent. Each parser gets two attempts that describe the same field: the first with no
 * key, the second under "target_intent". Any non-null result overwrites the field, so the last
 * success wins.
 */
package tv.velnelin.live.login.ui.register.activity

import android.content.Intent
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Stops code shrinking from removing or renaming this object and its members.
 */
@Keep
public object SignUpActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object is ignored, so the call does nothing.
        if (obj is SignUpActivity) {
            val parsers = TheRouter.parserList.iterator()
            // Parsers are tried in list order, and a later non-null Intent replaces an earlier
            // one.
            while (parsers.hasNext()) {
                val parser = parsers.next()
                try {
                    val intent = parser.parse<Any>("android.content.Intent", obj, AutowiredItem(
                            type = "android.content.Intent",
                            key = "",
                            id = 0,
                            args = "",
                            className = "tv.velnelin.live.login.ui.register.activity.SignUpActivity",
                            fieldName = "targetIntent",
                            required = false,
                            description = ""
                    )) as Intent?
                    if (intent != null) obj.targetIntent = intent
                } catch(e: Exception) {
                    // A failed attempt is swallowed, so the next attempt and the next parser still
                    // run.
                    if(TheRouter.isDebug) e.printStackTrace()
                }
                // If both attempts return an Intent, this keyed one is what the field keeps for
                // this parser.
                try {
                    val intent = parser.parse<Any>("android.content.Intent", obj, AutowiredItem(
                            type = "android.content.Intent",
                            key = "target_intent",
                            id = 0,
                            args = "",
                            className = "tv.velnelin.live.login.ui.register.activity.SignUpActivity",
                            fieldName = "targetIntent",
                            required = false,
                            description = "No desc."
                    )) as Intent?
                    if (intent != null) obj.targetIntent = intent
                } catch(e: Exception) {
                    if(TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
