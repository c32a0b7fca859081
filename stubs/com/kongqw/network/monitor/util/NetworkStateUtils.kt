// Stand-in for NetworkStateUtils of NetworkMonitor (com.github.kongqw:NetworkMonitor, JitPack
// only), which Maven does not serve. Asks ConnectivityManager about the active network.
package com.kongqw.network.monitor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.kongqw.network.monitor.enums.NetworkState

object NetworkStateUtils {

    /** True when the active network is connected and offers internet access. */
    @JvmStatic
    fun hasNetworkCapability(context: Context): Boolean {
        val manager = connectivityManager(context) ?: return false
        val network = manager.activeNetwork
        val capabilities = network?.let { manager.getNetworkCapabilities(it) }
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The transport of the active network, or [NetworkState.NONE] when there is none. */
    @JvmStatic
    fun getNetworkState(context: Context): NetworkState {
        val manager = connectivityManager(context) ?: return NetworkState.NONE
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        if (capabilities != null) {
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.CELLULAR
                else -> NetworkState.OTHER
            }
        }
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return when {
            info == null || !info.isConnected -> NetworkState.NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NetworkState.WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> NetworkState.CELLULAR
            else -> NetworkState.OTHER
        }
    }

    private fun connectivityManager(context: Context): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
