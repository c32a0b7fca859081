/*
 * Rebuilds the top-up page's single argument, an AudienceRtcCallRechargeInfo, from a Bundle under
 * the key audienceRtcCallRechargeInfo. LiveFragmentPayRtcCallManagerToTopUp writes that key with
 * putParcelable. The argument is required and non-null, so fromBundle either returns a complete
 * instance or throws.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo

data class AudiencePayRtcCallTopUpFragmentArgs(
    public val audienceRtcCallRechargeInfo: AudienceRtcCallRechargeInfo
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @SuppressLint("BinaryOperationInTimber")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudiencePayRtcCallTopUpFragmentArgs {
            // The class loader is set first so that the bundle can unparcel
            // AudienceRtcCallRechargeInfo with this class's loader.
            bundle.classLoader = AudiencePayRtcCallTopUpFragmentArgs::class.java.classLoader
            val __audienceRtcCallRechargeInfo : AudienceRtcCallRechargeInfo?
            if (bundle.containsKey("audienceRtcCallRechargeInfo")) {
                // This check runs on the class at run time. The exception fires only if
                // AudienceRtcCallRechargeInfo implements neither Parcelable nor Serializable,
                // whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(AudienceRtcCallRechargeInfo::class.java) ||
                                Serializable::class.java.isAssignableFrom(AudienceRtcCallRechargeInfo::class.java)) {
                    __audienceRtcCallRechargeInfo =
                            bundle.get("audienceRtcCallRechargeInfo") as AudienceRtcCallRechargeInfo?
                } else {
                    throw UnsupportedOperationException(AudienceRtcCallRechargeInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null through. This check turns that null into an
                // IllegalArgumentException before it reaches the non-null constructor.
                if (__audienceRtcCallRechargeInfo == null) {
                    throw IllegalArgumentException("Argument \"audienceRtcCallRechargeInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audienceRtcCallRechargeInfo\" is missing and does not have an android:defaultValue")
            }
            return AudiencePayRtcCallTopUpFragmentArgs(__audienceRtcCallRechargeInfo)
        }
    }
}
