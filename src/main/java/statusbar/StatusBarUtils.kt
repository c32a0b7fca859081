package statusbar

import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * System bar helpers used by BaseActivity and QRCodeScanningActivity, both passing
 * `!isGestureNavigation(activity)`, i.e. true while the three-button navigation bar is shown.
 */
object StatusBarUtils {

    /**
     * With the button bar shown the system keeps a contrast scrim behind it, so the buttons stay
     * readable over edge-to-edge content; with the gesture bar there is no scrim. API 29+ only.
     */
    fun adaptNavigationBar(window: Window, buttonNavigation: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = buttonNavigation
        }
    }

    /**
     * Dark status bar icons when [light] is true (a light status bar background).
     */
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
