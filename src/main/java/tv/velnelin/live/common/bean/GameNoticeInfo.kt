/*
 * One game notice; Gson maps the JSON key username onto userName.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class GameNoticeInfo(
    val userID: Int,
    @SerializedName("username")
    var userName: String,
    val amount: Int,
    val game: GameInfo?,
    val avatar: String?
)
