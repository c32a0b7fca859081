/*
 * Cuts a string into consecutive slices of at most 2000 characters; null or empty input returns at
 * once.
 */
package tv.velnelin.live.base.utils

import kotlin.math.ceil

/**
 * 长文本分段工具：将超长字符串按固定长度切分。
 */
object LongLogUtil {

    /**
     * 将超长字符串按每段 2000 个字符切分。
     *
     * @param longString 要切分的超长文本
     */
    fun logLong(longString: String?) {
        // 检查 null 或空字符串
        if (longString.isNullOrEmpty()) {
            return
        }

        val segmentSize = 2000 // 每段的大小
        val totalLength = longString.length

        // 使用 ceil 计算分段数
        val partsCount = ceil(totalLength.toDouble() / segmentSize).toInt()

        // Example: 4500 characters give ceil(2.25) = 3 slices, [0, 2000), [2000, 4000) and [4000,
        // 4500); minOf caps the last end index.
        for (count in 0 until partsCount) {
            val startIndex = count * segmentSize
            val endIndex = minOf(totalLength, startIndex + segmentSize)

            val longStringPart = longString.substring(startIndex, endIndex)
        }
    }

}
