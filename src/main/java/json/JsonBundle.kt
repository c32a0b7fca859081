package json

import android.os.Bundle
import org.json.JSONObject

/**
 * The object's members as Bundle extras with their JSON types: strings, ints, longs, doubles and
 * booleans as such, a nested object as a Bundle, anything else (arrays) as its JSON text.
 */
fun JSONObject.toBundle(): Bundle {
    val bundle = Bundle()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        when (val value = opt(key)) {
            null, JSONObject.NULL -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is JSONObject -> bundle.putBundle(key, value.toBundle())
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
