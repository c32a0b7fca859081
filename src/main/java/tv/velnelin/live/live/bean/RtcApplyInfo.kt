/*
 * Pairs an integer action code with a user's simple profile, both keyed for Gson by their
 * SerializedName annotations.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.SimpleUserBean

data class RtcApplyInfo(
    @SerializedName("action")
    val action: Int,
    @SerializedName("userInfo")
    val userInfo: SimpleUserBean
)
