/*
 * Wraps a server reply: Gson fills code, msg and the typed payload data from matching JSON keys.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class ResponseResult<out D>(val data: D,
                             @SerializedName("code")
                             val code: Int,
                             @SerializedName("msg")
                             val msg: String)
