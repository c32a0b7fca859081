// Stand-in for NetworkState of NetworkMonitor (com.github.kongqw:NetworkMonitor, JitPack only),
// which Maven does not serve: the kind of network the device is on.
package com.kongqw.network.monitor.enums

enum class NetworkState {
    NONE,
    WIFI,
    CELLULAR,
    OTHER
}
