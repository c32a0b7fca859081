/*
 * Builds a random string of the requested length from digits and upper- and lower-case ASCII
 * letters, drawing each character on its own from one shared SecureRandom.
 */
package tv.velnelin.live.common.utils

import java.security.SecureRandom

/**
 * 生成一个随机字符串。
 * 这个字符串由大小写字母和数字组成。
 *
 * @param length 生成字符串的长度。
 * @return 生成的随机字符串。
 */
object RandomStringUtlis {
    private val secureRandom = SecureRandom()

    fun generateNonce(length: Int): String {
        // 定义可能的字符范围，包括数字、大小写字母。
        val nonceScope = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

        // 定义随机字符生成策略。
        fun randomChar(i: Int): Char {
            val nonceScopeSize = nonceScope.length
            // nextInt(62) returns 0 to 61, so each of the 62 characters is equally likely; a
            // length of 0 yields an empty string.
            return nonceScope[secureRandom.nextInt(nonceScopeSize)]
        }

        // 生成长度为 `length` 的字符数组。
        val randomList = Array(length) { randomChar(it) }
        // 将字符数组转换为字符串并返回。
        return randomList.joinToString(separator = "")
    }
}
