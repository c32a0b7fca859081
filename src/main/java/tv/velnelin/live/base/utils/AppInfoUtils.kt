/*
 * Reads facts about the running app and device: the version code and name from the package
 * manager, a printable user agent from the http.agent property, and the preferred CPU ABI. The
 * user agent and ABI are computed once and held in object fields.
 */
package tv.velnelin.live.base.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

object AppInfoUtils {
    /**
     * 获取版本信息
     */
    fun getVersionCode(context: Context): Int {
        // Below API 28 only the int versionCode exists. From 28 on, the long value is narrowed
        // with toInt, keeping its low 32 bits. Either branch returns 0 if the lookup throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)  {
            val packageManager = context.packageManager
            return try {
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionCode
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            val packageManager = context.packageManager
            return try {
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.longVersionCode.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    var userAgent: String? = null

    @JvmStatic
    fun getUserAgent(context: Context): String {
        // Returns the field filled by an earlier call. The local var below shadows that field, so
        // this.userAgent is needed to store the result.
        if (userAgent != null) {
            return userAgent!!
        }
        var userAgent = ""
        try {
            userAgent = System.getProperty("http.agent")
        } catch (exception: Exception) { }
        val sb = StringBuilder()
        var i = 0
        val length = userAgent.length
        while (i < length) {
            val c = userAgent[i]
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            } else {
                try {
                    sb.append(String.format("\\u%04x", c.code))
                } catch (exception: Exception) { }
            }
            i++
        }
        userAgent = sb.toString()

        this.userAgent = userAgent
        return userAgent
    }


    /** 获取应用程序版本名称信息  */
    fun getVersionName(context: Context): String {
        try {
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            if(versionName!=null) return versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Used when the package is not found or reports a null versionName.
        return "1.0.0"
    }

    private var cpuAbi : String? = null
    var cachedFlag : Boolean? = null

    /**
     * 获取首选的 cpuAbi, 首次获取后缓存
     * @return 返回 cpuAbi, 获取失败时返回空字符串
     */
    fun getCpuAbi(): String {
        // Cached after the first success. If the lookup throws, cpuAbi stays null, this call
        // returns an empty string and the next call tries again.
        if ( cpuAbi == null ) {
            try {
                val supportedABIs = Build.SUPPORTED_ABIS
                cpuAbi = if (supportedABIs != null && supportedABIs.size > 0) {
                    supportedABIs[0]
                } else {
                    Build.CPU_ABI
                }
                Log.i("getCpuABI", "mCpuABI = " + cpuAbi + ",supportedABIs = " + supportedABIs.joinToString(","))
            } catch (e: Exception) {
            }
        }
        return cpuAbi ?:""
    }

}
