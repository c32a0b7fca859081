package tv.velnelin.live.base.utils

import android.content.Context

/** Names of the app and its platform for request headers. */
object AppInfo {

    /** versionName of the installed package ("1.0.0" when unknown). */
    @JvmStatic
    fun versionName(context: Context): String = AppInfoUtils.getVersionName(context)

    /** The platform the app runs on, "Android". */
    @JvmStatic
    fun platformName(context: Context): String = "Android"
}
