/*
 * Fills PersonEditBioActivity.userBio from the values that AutowiredParser instances return. It
 * walks every element of the iterator, treats each as a parser, and asks it twice: first with an
 * empty second AutowiredItem argument, then with "user_bio". Each non-null answer overwrites the
 * field. As a result, the later call and the later parser take precedence. Parse errors are caught
 * per call and printed only when TheRouter is in debug mode.
 */
package tv.velnelin.live.me.ui.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object PersonEditBioActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object falls through without effect, so passing the wrong activity type is
        // silently ignored.
        if (obj is PersonEditBioActivity) {
            val activity: PersonEditBioActivity = obj
            val iterator: Iterator<*> = com.google.auto.common.p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val it = iterator.next()
                // This cast sits outside the try blocks, so a non-parser element would end the
                // whole method instead of being skipped.
                val parser = it as AutowiredParser
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonEditBioActivity", "userBio", false,
                                "")) as String?
                    if (localStringValue != null) {
                        // A null result keeps whatever userBio held before, so the activity's own
                        // default survives when no parser answers.
                        activity.userBio = localStringValue
                    }
                } catch (e: Exception) {
                    // The catch covers both parse and the String? cast, so a wrong-typed value
                    // only skips this one attempt.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val localStringValue: String? =
                        parser.parse("kotlin.String", activity,
                            AutowiredItem("kotlin.String", "user_bio", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonEditBioActivity", "userBio", false,
                                "No desc.")) as String?
                    if (localStringValue != null) {
                        // Example: null for the empty item and "Hi" for "user_bio" gives userBio =
                        // "Hi"; if both return text, this second value wins.
                        activity.userBio = localStringValue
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
