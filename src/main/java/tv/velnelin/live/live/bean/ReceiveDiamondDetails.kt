/*
 * Groups received diamond entries with optional activity info, which is read from the JSON key
 * redPacket.
 */
package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

data class ReceiveDiamondDetails(
    @SerializedName("list")
    val list: List<ReceiveDiamondInfo>,
    @SerializedName("redPacket")
    val diamondInfo: DiamondActivityInfo?,
)
