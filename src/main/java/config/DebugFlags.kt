package config

import tv.velnelin.live.base.utils.AppInfoUtils

/** Build flags read at run time. */
object DebugFlags {
    /** True when the installed app is debuggable (the flag VelneLinApp caches at start-up). */
    @JvmStatic
    val debuggable: Boolean
        get() = AppInfoUtils.cachedFlag == true
}
