/*
 * Acts as a property delegate that stores one value under the key name in the private
 * SharedPreferences file "velnelin". The runtime type of the default or written value selects the
 * typed getter or setter. Any other type is Java-serialized to a URL-encoded string. clear2 and
 * remove2 act on the whole shared file, not only this key.
 */
package tv.velnelin.live.base.utils

import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 存储工具类
 */
class Preference<T>(val context: Context, val name: String, val defaultValue: T) : ReadWriteProperty<Any?, T> {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("velnelin", Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getPref(name, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPref(name, value)
    }

    fun clear2() {
        prefs.edit().clear().apply();
    }

    fun remove2(key: String) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Finds preference value
     */
    @Suppress("UNCHECKED_CAST")
    fun <A> getPref(name: String, default: A): A {
        return with(prefs) {
            // For example, a default of 0 reads getInt. A default list falls to the else branch,
            // whose fallback string is the serialized default, so a missing key deserializes to an
            // equal new copy. That default must be Serializable or serialize throws.
            val res: Any? = when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> deserialize(prefs.getString(name, serialize(default)).toString())
            }
            res as A
        }
    }

    /**
     * Performs update operation for this preference
     */
    fun <A> putPref(name: String, value: A) {
        prefs.edit().apply {
            // A null value falls to the else branch and is stored as a serialized null.
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, serialize(value))
            }
        }.apply()
    }

    /**
     * 序列化对象
     *
     * @throws IOException
     */
    fun <A> serialize(obj: A): String = ByteArrayOutputStream().use { byteArrayOutputStream ->
        ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
            objectOutputStream.writeObject(obj)
            // ISO-8859-1 maps each byte to one char, so deserialize can turn the decoded string
            // back into the same bytes.
            URLEncoder.encode(byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8")
        }
    }

    /**
     * 反序列化对象
     *
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @Suppress("UNCHECKED_CAST")
    fun <A> deserialize(str: String): A = ByteArrayInputStream(URLDecoder.decode(str, "UTF-8").toByteArray(Charset.forName("ISO-8859-1"))).use { byteArrayInputStream ->
        ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
            objectInputStream.readObject() as A
        }
    }
}
