/*
 * Holds three Int IDs as navigation arguments for the anchor's outgoing audio/video call screen.
 * fromBundle rebuilds them from a Bundle, and equals, hashCode and toString give value semantics
 * over exactly those three fields.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 主播-拨打音视频参数
 */
class AnchorRtcCallArgs(
        val liveId: Int = 0,
        val zhuboId: Int = 0,
        val roomId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnchorRtcCallArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AnchorRtcCallArgs::class.java.classLoader
            return AnchorRtcCallArgs(
                    if (bundle.containsKey("live_id")) {
                        bundle.getInt("live_id")
                    } else {
                        0
                    },
                    if (bundle.containsKey("zhubo_id")) {
                        bundle.getInt("zhubo_id")
                    } else {
                        0
                    },
                    if (bundle.containsKey("room_id")) {
                        bundle.getInt("room_id")
                    } else {
                        0
                    }
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorRtcCallArgs) return false
        if (liveId != other.liveId) return false
        if (zhuboId != other.zhuboId) return false
        if (roomId != other.roomId) return false
        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier hash over the three fields that equals compares, so for
        // (1, 2, 3) it is (1*31+2)*31+3 = 1026.
        var result = liveId
        result = 31 * result + zhuboId
        result = 31 * result + roomId
        return result
    }

    override fun toString(): String {
        return "AnchorRtcCallFragmentArgs(liveId=$liveId, zhuboId=$zhuboId, roomId=$roomId)"
    }
}
