/*
 * Fills four fields of PersonInfoActivity from the AutowiredParser instances yielded by the
 * iterator: lastIntent as a Parcelable, switchAccounts as a Boolean, and roomId and userID as
 * Ints. For every field, each parser is asked once with an empty second AutowiredItem argument and
 * once with a named one ("last_intent", "switchAccounts", "room_id", "user_id"). Each non-null
 * result is written straight to the field, so later calls and later parsers overwrite earlier
 * ones. Each call has its own try, so one failed field never blocks the others. Stack traces
 * appear only when TheRouter is in debug mode.
 */
package tv.velnelin.live.me.ui.activity

import android.os.Parcelable
import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object PersonInfoActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Only a PersonInfoActivity is filled; any other object passes through unchanged.
        if (obj is PersonInfoActivity) {
            val activity: PersonInfoActivity = obj
            val iterator: Iterator<*> = com.google.auto.common.p_2.p("iterator(...)")
            while (iterator.hasNext()) {
                val it = iterator.next()
                // This cast is not guarded by a try, unlike the parse calls below.
                val parser = it as AutowiredParser
                try {
                    val localIntentValue: Parcelable? =
                        parser.parse("android.os.Parcelable", activity,
                            AutowiredItem("android.os.Parcelable", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "lastIntent", false,
                                "")) as Parcelable?
                    if (localIntentValue != null) {
                        // Null results never clear the field, so a previously set lastIntent
                        // survives when nothing is found.
                        activity.lastIntent = localIntentValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val localIntentValue: Parcelable? =
                        parser.parse("android.os.Parcelable", activity,
                            AutowiredItem("android.os.Parcelable", "last_intent", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "lastIntent", false,
                                "No desc.")) as Parcelable?
                    if (localIntentValue != null) {
                        // Because this runs after the empty-argument attempt, a value found under
                        // "last_intent" takes precedence for this parser.
                        activity.lastIntent = localIntentValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val localBooleanValue: Boolean? =
                        parser.parse("kotlin.Boolean", activity,
                            AutowiredItem("kotlin.Boolean", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "switchAccounts",
                                false, "")) as Boolean?
                    if (localBooleanValue != null) {
                        // The Boolean? result is unboxed on assignment; null keeps the previous
                        // switchAccounts value.
                        activity.switchAccounts = localBooleanValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // For switchAccounts the second argument matches the field name itself, whereas
                // the other fields use snake_case names.
                try {
                    val localBooleanValue: Boolean? =
                        parser.parse("kotlin.Boolean", activity,
                            AutowiredItem("kotlin.Boolean", "switchAccounts", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "switchAccounts",
                                false, "No desc.")) as Boolean?
                    if (localBooleanValue != null) {
                        activity.switchAccounts = localBooleanValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The Int attempts are interleaved: roomId empty, userID empty, roomId named,
                    // userID named. Each field's named attempt still comes after its empty one.
                    val localIntValue: Int? =
                        parser.parse("kotlin.Int", activity,
                            AutowiredItem("kotlin.Int", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "roomId", false,
                                "")) as Int?
                    if (localIntValue != null) {
                        // If a parser returns a non-Int value, the as Int? cast throws. That
                        // exception is caught below and roomId is left as it was.
                        activity.roomId = localIntValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val localIntValue: Int? =
                        parser.parse("kotlin.Int", activity,
                            AutowiredItem("kotlin.Int", "", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "userID", false,
                                "")) as Int?
                    if (localIntValue != null) {
                        activity.userID = localIntValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Example: empty call gives 12, "room_id" gives 34, so roomId ends as 34. With a
                // second parser that returns null for both, it stays 34.
                try {
                    val localIntValue: Int? =
                        parser.parse("kotlin.Int", activity,
                            AutowiredItem("kotlin.Int", "room_id", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "roomId", false,
                                "No desc.")) as Int?
                    if (localIntValue != null) {
                        activity.roomId = localIntValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // userID is settled independently of roomId; an exception in the roomId attempts
                // does not affect this one.
                try {
                    val localIntValue: Int? =
                        parser.parse("kotlin.Int", activity,
                            AutowiredItem("kotlin.Int", "user_id", 0, "",
                                "tv.velnelin.live.me.ui.activity.PersonInfoActivity", "userID", false,
                                "No desc.")) as Int?
                    if (localIntValue != null) {
                        // The field is written as each value arrives, so a later exception cannot
                        // roll back an earlier assignment.
                        activity.userID = localIntValue
                    }
                } catch (e: Exception) {
                    // In non-debug builds the failure leaves no trace, so a missing userID shows
                    // only as its prior value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
