/*
 * Gson-parsed daily detail list and stats; insideSettlement, unannotated, maps to its own field
 * name.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

data class LiveDataDetailInfo(
    @SerializedName("list") val dayDetailList:List<LiveDayDetailData>?,
    @SerializedName("stats") val stats: LiveDataStats?,
    val insideSettlement:Boolean?
)
