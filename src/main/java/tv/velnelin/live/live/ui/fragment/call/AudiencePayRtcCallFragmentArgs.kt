/*
 * Rebuilds the pay-call screen's navigation arguments from a Bundle using the keys live_id,
 * anchor_info, jump_recharge and can_call. Only anchor_info is required. The other three fall back
 * to the same defaults the constructor declares, so a caller may leave them out.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velnelin.live.common.bean.SimpleUserBean

data class AudiencePayRtcCallFragmentArgs(
    public val anchorInfo: SimpleUserBean?,
    public val liveId: Int = 0,
    public val jumpRecharge: Boolean = false,
    public val canCall: Boolean = false,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @SuppressLint("BinaryOperationInTimber")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudiencePayRtcCallFragmentArgs {
            // The class loader is set before any read so that the bundle can unpack a
            // SimpleUserBean stored as a Parcelable or Serializable object.
            bundle.classLoader = AudiencePayRtcCallFragmentArgs::class.java.classLoader
            val __liveId : Int
            if (bundle.containsKey("live_id")) {
                __liveId = bundle.getInt("live_id")
            } else {
                __liveId = 0
            }
            // Only the key has to be present. A key holding null gets through and yields a null
            // anchorInfo.
            if (!bundle.containsKey("anchor_info")) {
                throw IllegalArgumentException("Required argument \"anchor_info\" is missing and does not have an android:defaultValue")
            }
            // The check below runs at run time on the class itself, not on the stored value. The
            // throw is reached only if SimpleUserBean implements neither interface.
            val __anchorInfo : SimpleUserBean?
            if (Parcelable::class.java.isAssignableFrom(SimpleUserBean::class.java) ||
                            Serializable::class.java.isAssignableFrom(SimpleUserBean::class.java)) {
                __anchorInfo = bundle.get("anchor_info") as SimpleUserBean?
            } else {
                throw UnsupportedOperationException(SimpleUserBean::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val __jumpRecharge : Boolean
            if (bundle.containsKey("jump_recharge")) {
                __jumpRecharge = bundle.getBoolean("jump_recharge")
            } else {
                __jumpRecharge = false
            }
            val __canCall : Boolean
            if (bundle.containsKey("can_call")) {
                __canCall = bundle.getBoolean("can_call")
            } else {
                __canCall = false
            }
            // The constructor order puts anchorInfo first and liveId second, which differs from
            // the order in which the keys were read.
            return AudiencePayRtcCallFragmentArgs(__anchorInfo, __liveId, __jumpRecharge, __canCall)
        }
    }
}
