/*
 * Chooses the app's Locale and applies it to a context. getLocale prefers a JSON locale stored in
 * MMKV under "locale", updateLocale pushes a locale into the resources and sets languageCode, and
 * getSystemLocale reads the device locale.
 */
package tv.velnelin.live.base.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.core.os.ConfigurationCompat
import org.json.JSONObject
import java.util.Locale

object LocaleUtils {
    /**
     * Set once by getLocale and never reset here, so updateLocale does not change what getLocale
     * returns.
     */
    private var cachedLocale: Locale? = null
    var languageCode:String="en"
    fun getLocale(context: Context): Locale {
        if (cachedLocale == null) {
            cachedLocale =
                try {
                    // Expects JSON like {"language":"zh","country":"TW"}. A blank value, a missing
                    // key or bad JSON falls through to the configuration's first locale.
                    MmkvUtils.getString("locale", null)
                        ?.takeUnless { it.isBlank() }
                        ?.let {
                            val json = JSONObject(it)
                            Locale(json.getString("language"), json.getString("country"))
                        }
                } catch (e: Exception) {
                    null
                }
                    ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.resources.configuration.locales[0]!!
                    } else {
                        context.resources.configuration.locale!!
                    }
        }
        return cachedLocale!!
    }

    fun updateLocale(context: Context, locale: Locale): Context {
        return try {
            val resources = context.resources
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            var w_ctx: Context = context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                configuration.setLocales(localeList)
                // From API 24 the returned context carries the new configuration. On older
                // versions only updateConfiguration applies it, and the original context is
                // returned.
                w_ctx = context.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(locale)
            }

            resources.updateConfiguration(configuration, displayMetrics)
            // zh with country CN gives zh-Hans and any other zh gives zh-Hant. Java's legacy code
            // in for Indonesian gives id, and unlisted languages give en.
            languageCode=when(locale.language.lowercase(Locale.ROOT)){
                "en"->"en"
                "zh"->if (locale.country.lowercase(Locale.ROOT)=="cn")"zh-Hans"
                       else "zh-Hant"
                "in" ->"id"
                "th"->"th"
                "vi"->"vi"
                else ->"en"
            }
            w_ctx
        } catch (e: Exception) {
            // On failure the original context is returned and languageCode keeps its previous
            // value.
            context
        }
    }

    fun getSystemLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reads Resources.getSystem, not the app's resources, so app-level locale changes do
            // not affect it. Falls back to English if the list is empty.
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?:
            Locale.ENGLISH
        } else {
            Locale.getDefault()
        }
    }
}
