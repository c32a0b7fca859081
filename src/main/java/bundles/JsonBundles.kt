package bundles

import android.os.Bundle
import org.json.JSONObject

/** Copies every key of [jsonObject] into a Bundle, each value as its string form. */
fun jsonToBundle(jsonObject: JSONObject): Bundle {
    val bundle = Bundle()
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        bundle.putString(key, jsonObject.getString(key))
    }
    return bundle
}
