/*
 * Gson-mapped holder of the supported language strings and lists of translation items keyed by
 * string, read from the JSON keys support_langs and translaction.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("support_langs")
    val supportLangs: List<String>,
    @SerializedName("translaction")
    val translaction: Map<String, List<TranslactionItem>>
)
