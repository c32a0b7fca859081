/*
 * Carries one text in a given language with its translation key, mapped from snake_case JSON
 * fields.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class TranslactionItem(
    @SerializedName("language")
    val language: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("translation_key")
    val translationKey: String
)
