/*
 * Describes the navigation action to the top-up page. actionId names the action, and arguments
 * packs the recharge info as a Parcelable under the key that the top-up args read back.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo

data class LiveFragmentPayRtcCallManagerToTopUp(
    public val audienceRtcCallRechargeInfo: AudienceRtcCallRechargeInfo
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_pay_rtc_call_topup

    /** Read back by AudiencePayRtcCallTopUpFragmentArgs.fromBundle. */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("audienceRtcCallRechargeInfo", audienceRtcCallRechargeInfo) }
}
