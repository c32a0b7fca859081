/*
 * Holds the navigation actions that leave the pay-call manager screen. The private constructor
 * leaves only the companion's factories, and both of them build the same top-up direction.
 */
package tv.velnelin.live.live.ui.fragment.call

import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo

class LiveFragmentPayRtcCallManagerDirections private constructor() {
    companion object {
        fun createLiveFragmentPayRtcCallManagerToTopUp(audienceRtcCallRechargeInfo: AudienceRtcCallRechargeInfo) =
               LiveFragmentPayRtcCallManagerToTopUp(audienceRtcCallRechargeInfo)

        /** The name the pay-call page uses for the same top-up route. */
        fun openPayRtcCallTopup(audienceRtcCallRechargeInfo: AudienceRtcCallRechargeInfo) =
               createLiveFragmentPayRtcCallManagerToTopUp(audienceRtcCallRechargeInfo)
    }
}
