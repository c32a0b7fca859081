/*
 * Gson-mapped pair of a refresh interval and URL from keys interval and url.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class Stats(
     @SerializedName("interval")
     val interval: Int,
     @SerializedName("url")
     val url: String
)
