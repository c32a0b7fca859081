package app.rom

import android.os.Build

object RomCheck {
    /**
     * Below Android 6.0 there is no Settings.canDrawOverlays, so the overlay permission is read
     * from AppOps instead.
     */
    @JvmStatic
    fun needsAppOpsCheck(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
