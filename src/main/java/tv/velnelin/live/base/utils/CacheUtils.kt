package tv.velnelin.live.base.utils

/**
 * Key-first flags kept in the default MMKV store through [MmkvUtils], so a flag written here is
 * read back by MmkvUtils.getBoolean with the same key and the other way round.
 */
object CacheUtils {
    fun get(key: String, defaultValue: Boolean): Boolean? = MmkvUtils.getBoolean(key, defaultValue)

    fun put(key: String, value: Boolean) {
        MmkvUtils.putBoolean(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        MmkvUtils.putBoolean(key, value)
    }
}
