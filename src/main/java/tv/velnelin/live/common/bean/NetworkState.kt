/*
 * Snapshot of a network's connectivity, type, speed and quality; two snapshots that differ only in
 * speed compare equal, so sets, maps or change checks treat them as one.
 */
package tv.velnelin.live.common.bean

import tv.velnelin.live.common.manager.NetworkQuality
import tv.velnelin.live.common.manager.NetworkType

/**
 * 数据类，用来描述当前网络状态。包含了连接状态、网络类型、网络速度和网络质量四个属性。
 * 判断相等和计算哈希值时不考虑网络速度。
 */
data class NetworkState(
    val isConnected: Boolean,
    val speed: Long,
    val networkType: NetworkType,
    val networkQuality: NetworkQuality
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false
        if (isConnected != other.isConnected) return false
        if (networkType != other.networkType) return false
        return networkQuality == other.networkQuality
    }

    /**
     * Mixes exactly the fields that equals compares, so equal states always share a hash.
     */
    override fun hashCode(): Int {
        var result = isConnected.hashCode()
        result = 31 * result + networkType.hashCode()
        result = 31 * result + networkQuality.hashCode()
        return result
    }
}
