/*
 * A selectable language option; locale may be null and selected can change.
 */
package tv.velnelin.live.me.bean

import java.util.Locale

class LocaleLanguage(
    val id: Int,
    val name: String,
    val locale: Locale? = null,
    var selected: Boolean = false
)
