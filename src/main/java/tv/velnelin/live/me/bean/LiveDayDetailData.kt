/*
 * Holds one day's live records from JSON and acts as a section entry in a sectioned list adapter.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.SectionEntity

data class LiveDayDetailData(
    @SerializedName("day")
    val day: String,
    @SerializedName("lives")
    val lives: List<LiveDetailData>?,
    @SerializedName("valid")
    val valid: Boolean
) : SectionEntity {
    override val itemType: Int
        get() = if (isHeader) -99 else -100
    /**
     * Fixed to true, so itemType always yields -99.
     */
    override val isHeader: Boolean get() = true
}
