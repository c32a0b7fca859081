package app.startup

import android.os.Bundle
import androidx.camera.camera2.internal.U_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.iap.`InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2`
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.therouter.router.a
import com.twitter.sdk.android.core.i_2
import com.twitter.sdk.android.core.k_2
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.manager.RewardLotteryMessageHandler
import tv.velnelin.live.common.ui.fragment.FirstTopupFrenzyDialogFragment
import tv.velnelin.live.main.InstallReferrerUtils

/**
 * Runs one startup action chosen by taskId, so each action can be posted as its own Runnable. Ids
 * 0 to 23 each map to one action; any other id, negatives included, falls through to the install
 * referrer retry.
 */
class StartupTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                MetadataIndexer.a()
            }
            1 -> ModelManager.c()
            2 -> ModelManager.b()
            3 -> ModelManager.a()
            4 -> SuggestedEventsManager.a()
            5 -> ANRDetector.a()
            6 -> {
                // nothing to run
            }
            7 -> {
                // only reads the field
                U_2.g
            }
            8 -> {
                DefaultSurfaceProcessor.j()
            }
            9 -> {
                DualSurfaceProcessor.b()
            }
            10 -> {
                AnalyticsUserIDStore.a()
            }
            11 -> {
                AppEventQueue.f()
            }
            12 -> {
                AppEventQueue.e()
            }
            13 -> {
                AppEventsLoggerImpl.b()
            }
            14 -> {
                UserDataStore.c()
            }
            15 -> {
                `InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2`.b()
            }
            16 -> {
                `InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2`.a()
            }
            17 -> {
                InAppPurchaseAutoLogger.b()
            }
            18 -> {
                InAppPurchaseAutoLogger.a()
            }
            19 -> {
                ActivityLifecycleTracker.c()
            }
            20 -> {
                AlarmManagerSchedulerBroadcastReceiver.a()
            }
            21 -> {
                a()
            }
            22 -> {
                k_2.g.let { twitterCore ->
                    twitterCore.a.b()
                    twitterCore.b.b()
                    twitterCore.a()
                    twitterCore.c.a(i_2.a().d)
                }
            }
            23 -> {
                if (RewardLotteryMessageHandler.shouldShowTopupPopup()) {
                    // Skips the popup when there is no top activity, when it is finishing or
                    // destroyed, or when it is not a FragmentActivity, because the dialog is shown
                    // through its supportFragmentManager.
                    ActivityStack.top?.let { context ->
                        if (!context.isFinishing && !context.isDestroyed && RewardLotteryMessageHandler.slideShow != null) {
                            (context as? FragmentActivity)?.let { activity ->
                                val fragmentManager = activity.supportFragmentManager
                                val tag = "FirstTopupFrenzyDialogFragment"
                                val currentDate = getCurrentDate()
                                // The day is stored before the dialog is shown, so it is recorded
                                // even if show() then fails.
                                MmkvUtils.putString("showed_topup_popup_day", currentDate)
                                // The `!!` relies on the non-null check of slideShow in the
                                // condition above.
                                val slideShow = RewardLotteryMessageHandler.slideShow!!
                                val fragment = FirstTopupFrenzyDialogFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("data", slideShow)
                                fragment.arguments = bundle
                                // The fixed tag gives every instance the same name in the fragment
                                // manager.
                                fragment.show(fragmentManager, tag)
                            }
                        }
                    }
                }
            }
            else -> {
                // The else branch also catches any id added above 23 that has no branch of its
                // own.
                InstallReferrerUtils.retryConnection()
            }
        }
    }

    private fun noop() {

    }
}
