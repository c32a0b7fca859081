/*
 * Checks for and requests the permission to draw overlays, calling the platform methods through
 * reflection. canDrawOverlays uses AppOps when RomCheck asks for it and Settings otherwise.
 * requestOverlayPermission opens the settings screen for this package through a fragment, so the
 * result comes back to that fragment.
 */
package app.tasks

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.provider.Settings
import android.util.Log
import app.rom.RomCheck
import com.lzf.easyfloat.permission.PermissionFragment

/*
 * 主要使用了反射进行处理
 */

object OverlayPermissionHelper {

    /**
     * 获取有无悬浮窗权限
     *
     * @param context
     * Application or Activity
     * @return true - 有 false - 没有
     */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean {
        // In this branch the method always returns here: the op result when the call works, false
        // when it throws. The Settings check below is not reached.
        if (RomCheck.needsAppOpsCheck()) {
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            return try {
                val method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
                val result = method.invoke(
                    appOpsManager, 24, // AppOpsManager.OP_SYSTEM_ALERT_WINDOW
                    Binder.getCallingUid(), context.packageName) as Int
                // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED or any other
                // mode gives false.
                AppOpsManager.MODE_ALLOWED == result
            } catch (e: Exception) {
                Log.getStackTraceString(e)
                false
            }
        }
        try {
            val method = Settings::class.java.getDeclaredMethod("canDrawOverlays", Context::class.java)
            return method.invoke(null, context) as Boolean
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }
        return true
    }

    /**
     * 跳转到请求悬浮窗权限页面
     *
     * @param permissionFragment
     * Fragment
     */
    @JvmStatic
    fun requestOverlayPermission(permissionFragment: PermissionFragment) {
        try {
            val field = Settings::class.java.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
            // The action string is read from the static field at run time and used as the intent
            // action. The package: URI points the screen at this app.
            val intent = Intent(field[null].toString())
            intent.data = Uri.parse("package:" + permissionFragment.activity.packageName)
            // The outcome arrives in the fragment's onActivityResult with request code 0XC7.
            permissionFragment.startActivityForResult(intent, 0XC7)
        } catch (e: Exception) {
            // 跳转失败时忽略
        }
    }
}
