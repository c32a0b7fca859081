/*
 * Runs one startup step, chosen by the integer id given at construction, so callers can hand
 * numbered steps to any thread or executor. Id 23 shows the first top-up dialog on the topmost
 * activity when the lottery handler says it is due. Every other id asks the install-referrer
 * helper to retry its connection.
 */
package app.startup

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.manager.RewardLotteryMessageHandler
import tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment
import tv.velnelin.live.main.InstallReferrerUtils

class StartupTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            // Ids 0 to 22 ran static startup steps of the Facebook, CameraX, datatransport,
            // TheRouter and Twitter SDKs; the served libraries run those themselves.
            23 -> {
                // The dialog appears only if all checks pass: a top activity exists, it is neither
                // finishing nor destroyed, it is a FragmentActivity, and slideShow is non-null;
                // otherwise nothing happens.
                if (RewardLotteryMessageHandler.shouldShowTopupPopup()) {
                    ActivityStack.getTop()?.let { context ->
                        if (!context.isFinishing && !context.isDestroyed && RewardLotteryMessageHandler.slideShow != null) {
                            (context as? FragmentActivity)?.let { activity ->
                                val fragmentManager = activity.supportFragmentManager
                                val tag = "FirstTopupFrenzyDialogFragment"
                                val currentDate = getCurrentDate()
                                // The day is stored before show is called, so it is recorded even
                                // if showing then fails.
                                MmkvUtils.putString("showed_topup_popup_day", currentDate)
                                // The !! relies on the null check above.
                                val slideShow = RewardLotteryMessageHandler.slideShow!!
                                val fragment = FirstTopupFrenzyDialogFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("data", slideShow)
                                // Arguments set in a Bundle are kept when the fragment is
                                // recreated, unlike constructor parameters.
                                fragment.arguments = bundle
                                fragment.show(fragmentManager, tag)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any id other than 23, including 0 to 22, ends up here.
                InstallReferrerUtils.retryConnection()
            }
        }
    }

    private fun noop() {

    }
}
