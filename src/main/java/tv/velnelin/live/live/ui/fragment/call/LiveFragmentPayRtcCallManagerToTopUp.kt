package tv.velnelin.live.live.ui.fragment.call

import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo

/**
 * Top-up payload. The recharge info is non-null.
 */
data class LiveFragmentPayRtcCallManagerToTopUp(
    public val audienceRtcCallRechargeInfo: AudienceRtcCallRechargeInfo
)
