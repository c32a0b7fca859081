/*
 * Looks up translated strings and gift names for the current language from a JSON config stored in
 * MMKV under "languageConfig". Both lookups go through getTranslations. It parses the stored JSON
 * once into remoteConfig, reads the language's entry list under the "translaction" key and caches
 * the resulting key-to-text map per language. An empty languageCode falls back to "en", and a
 * missing key returns the caller's default.
 */
package app.i18n

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import tv.velnelin.live.base.utils.MmkvUtils

object Translator {
    var languageCode: String = ""
    /**
     * Per-language maps from translation_key to text, filled lazily by getTranslations.
     */
    private var translationCache: LinkedHashMap<String, LinkedHashMap<String, String>>? = null
    /**
     * Parsed stored config; stays null while nothing is stored or parsing throws.
     */
    private var remoteConfig: LinkedTreeMap<String, Any>? = null
    /** Set while a language config load runs; MainViewModel skips a new load meanwhile. */
    var isBusy = false

    fun getText(key: String, defaultValue: String): String {
        val code = if (languageCode.isNotEmpty()) languageCode else "en"
        return getTranslations(code)[key] ?: defaultValue
    }

    private fun getTranslations(languageCode: String): LinkedHashMap<String, String> {
        // A cached map is returned as it is, even one built empty before any config was stored, so
        // the config is read only for languages not yet looked up.
        if (translationCache != null) {
            translationCache?.get(languageCode)?.let {
                return it
            }
        }

        if (remoteConfig == null) {
            try {
                val text = MmkvUtils.getString("languageConfig", null)
                if (text != null) {
                    remoteConfig =
                        Gson().fromJson(text, LinkedTreeMap::class.java) as LinkedTreeMap<String, Any>
                }
            } catch (e: Exception) {
                // an unreadable stored config leaves the translations empty
            }
        }

        // A missing key or a value that is not a map gives null here, and the language map then
        // ends up empty.
        val translationRawMap = remoteConfig?.get("translaction") as? Map<String, Any>
        if (translationCache == null) {
            translationCache = LinkedHashMap()
        }

        val metaRawList = translationRawMap?.get(languageCode) as? List<*>
        val lanMap: LinkedHashMap<String, String> =
            translationCache?.get(languageCode) ?: LinkedHashMap()

        // Each entry is expected to be a map with "translation_key" and "text"; entries missing
        // either are skipped.
        metaRawList?.forEach {
            val meta = it as Map<String, Any>
            val key = meta.get("translation_key") as String?
            val text = meta.get("text") as String?
            if (key != null && text != null) {
                // A later entry with the same key overwrites an earlier one.
                lanMap.put(key, text)
            }
        }

        translationCache?.put(languageCode, lanMap)

        return lanMap
    }

    fun getGiftName(giftId: Int, defaultValue: String): String {
        val code = if (languageCode.isNotEmpty()) languageCode else "en"
        // For example, giftId 12 looks up the key "gift_name_12".
        return getTranslations(code)["gift_name_$giftId"] ?: defaultValue
    }

    /** Same as [getGiftName]; callers reach it as TranslationHelper.translateId. */
    fun translateId(giftId: Int, defaultValue: String): String = getGiftName(giftId, defaultValue)

    /** Same as [getText]; callers reach it as TranslationHelper.translateKey. */
    fun translateKey(key: String, defaultValue: String): String = getText(key, defaultValue)

    /** Whether a language config is at hand, already parsed or stored under "languageConfig". */
    fun isConfigLoaded(): Boolean =
        remoteConfig != null || MmkvUtils.getString("languageConfig", null) != null

}
