/*
 * Thin wrappers over the default MMKV instance. Every call uses a safe call, so if defaultMMKV
 * returns null, writes do nothing and reads return null instead of the default.
 */
package tv.velnelin.live.base.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvUtils {
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) =
        MMKV.defaultMMKV()?.encode(key, value)

    fun getBoolean(key: String, defaultValue: Boolean) =
        MMKV.defaultMMKV()?.decodeBool(key, defaultValue)

    /**
     * Takes the value before the key, unlike putString and putBoolean; getInt follows the same
     * order.
     */
    @JvmStatic
    fun putInt(value: Int, key: String) =
        MMKV.defaultMMKV()?.encode(key, value)

    @JvmStatic
    fun getInt(defaultValue: Int, key: String) =
        MMKV.defaultMMKV()?.decodeInt(key, defaultValue)

    fun putString(key: String, value: String?) =
        MMKV.defaultMMKV()?.encode(key, value)

    fun getString(key: String, defaultValue: String?) =
        MMKV.defaultMMKV()?.decodeString(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float) =
        MMKV.defaultMMKV()?.decodeFloat(key, defaultValue)

    fun putStringSet(key: String, value: Set<String>) =
        MMKV.defaultMMKV()?.encode(key, value)

    fun remove(key: String) {
        MMKV.defaultMMKV()?.removeValueForKey(key)
    }

    /**
     * Dispatches on the runtime type and silently drops values of any other type. A Set is cast
     * unchecked and assumed to hold only Strings.
     */
    fun put(value: Any, key: String) {
        when (value) {
            is Int -> putInt(value, key)
            is Long -> MMKV.defaultMMKV()?.encode(key, value)
            is Float -> MMKV.defaultMMKV()?.encode(key, value)
            is Double -> MMKV.defaultMMKV()?.encode(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Parcelable -> MMKV.defaultMMKV()?.encode(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
        }
    }
}
