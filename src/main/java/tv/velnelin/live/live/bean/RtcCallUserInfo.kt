/*
 * A user in the Rtc call list, with contribution, join time and status from JSON. joinDurationSec
 * has no JSON name annotation and starts at 0.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName
import tv.velnelin.live.common.bean.SimpleUserBean

data class RtcCallUserInfo(
        @SerializedName("contrib")
        val contrib: Int,
        @SerializedName("joinTime")
        val joinTime: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("userInfo")
        val userInfo: SimpleUserBean,
        val joinDurationSec: Long = 0
)
