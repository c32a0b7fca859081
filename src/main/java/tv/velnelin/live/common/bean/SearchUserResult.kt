/*
 * User search results parsed from JSON: the matched users and a total count.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class SearchUserResult(
    @SerializedName("list") val list: List<SimpleUserBean>,
    @SerializedName("total") val total: Int
)
