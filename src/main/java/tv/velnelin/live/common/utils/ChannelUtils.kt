/*
 * Maps the app's store name to a numeric channel code, reading the "AF_STORE" manifest meta-data
 * once and caching it in storeName; names not in the list fall back to 1.
 */
package tv.velnelin.live.common.utils

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /**
     * A non-empty value set here by any caller is used instead of the manifest and skips the
     * lookup.
     */
    var storeName: String? = null

    fun getChannel(context: Context): Int {
        val type = if (!storeName.isNullOrEmpty()) {
            storeName!!
        } else {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // A missing key gives "google", so channel 0.
            storeName = applicationInfo.metaData.getString("AF_STORE") ?: "google"
            storeName!!
        }
        return when (type) {
            "google" -> 0
            "official" -> 1
            "cps" -> 2
            "wooliveole" -> 3
            "youmi" -> 4
            "Fanqie-CPS" -> 5
            "OKSPIN_CPI" -> 6
            "PPay" -> 7
            "NPAgency" -> 8
            "GummyBear" ->200
            else -> 1 // 默认返回官网
        }

    }
}
