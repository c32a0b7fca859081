package tv.velnelin.live.live.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.live.ui.fragment.LiveTrialDialogFragment

/**
 * Tap on the trial countdown of a paid room: the trial dialog opens again with the time left.
 */
class TrialDialogClickListener(
    private val activity: FragmentActivity,
    private val live: LiveInfo,
    private val countDownView: View,
    private val helper: LivePortraitManager
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LiveTrialDialogFragment.newInstance(
            live.liveId,
            helper.trialExpire,
            live.ticketPrice,
            helper.trialTicketInfo
        ).show(activity.supportFragmentManager, "LiveTrialDialogFragment")
    }
}
