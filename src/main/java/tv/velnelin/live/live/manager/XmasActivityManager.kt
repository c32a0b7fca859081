/*
 * Keeps two event entry icons in the icon container in step with view models scoped to the
 * activity. init observes the Christmas info and the summer stage info, and each update creates
 * the icon on first use, refreshes it or hides it. Both view models come from the activity's own
 * store, so they are the same instances other code on that activity gets. showHitJackpotDialog
 * shows the jackpot win dialog only when the activity is a FragmentActivity.
 */
package tv.velnelin.live.live.manager

import android.view.View
import android.view.ViewGroup
import tv.velnelin.live.live.bean.XmasActivityInfo
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.airbnb.lottie.LottieTask
import javax.inject.Inject
import tv.velnelin.live.live.ui.fragment.HitXmasJackpotDialogFragment
import tv.velnelin.live.live.ui.view.SummerActivityView
import tv.velnelin.live.live.ui.view.XmasActivityView
import tv.velnelin.live.live.ui.vm.SummerActivityViewModel
import tv.velnelin.live.live.ui.vm.XmasActivityViewModel

class XmasActivityManager @Inject constructor(
    @JvmField val activity: ComponentActivity,
    private val activityIconContainer: ViewGroup,
    val rootLayout: LinearLayout?
) {
    @JvmField var xmasActivityView: XmasActivityView? = null
    @JvmField var summerActivityView: SummerActivityView? = null
    var jackpotIcon: ImageView? = null
    @JvmField var xmasDialogHolder: HitXmasJackpotData? = null
    /**
     * Created or reused when init first reads value; later reads return the same instance.
     */
    val xmasViewModel: Lazy<XmasActivityViewModel> = ViewModelLazy(
        XmasActivityViewModel::class,
        { (activity as androidx.activity.ComponentActivity).viewModelStore },
        { (activity as androidx.activity.ComponentActivity).defaultViewModelProviderFactory },
        { (activity as androidx.activity.ComponentActivity).defaultViewModelCreationExtras }
    )
    val summerViewModel: Lazy<SummerActivityViewModel> = ViewModelLazy(
        SummerActivityViewModel::class,
        { (activity as androidx.activity.ComponentActivity).viewModelStore },
        { (activity as androidx.activity.ComponentActivity).defaultViewModelProviderFactory },
        { (activity as androidx.activity.ComponentActivity).defaultViewModelCreationExtras }
    )
    /**
     * Assigned at the end of init, after both observers are registered; neither observer callback
     * reads it.
     */
    internal val activityCallback: LottieCompositionListener
    var lottieTask: LottieTask<com.airbnb.lottie.LottieComposition>? = null

    init {
        xmasViewModel.value.activityInfo.observe(activity) { xmasActivityInfoUpdate(it) }
        summerViewModel.value.stageInfo.observe(activity) { summerActivityStageInfoLiveDataUpdate(it) }
        activityCallback = LottieCompositionListener(this)
    }

    /**
     * Does nothing for an activity that is not a FragmentActivity; for one that is, a null winId
     * throws at the !! assertion.
     */
    fun showHitJackpotDialog(title: String?, jackpot: String?, winId: Int?) {
        if (activity is FragmentActivity) {
            HitXmasJackpotDialogFragment.Companion
                .newInstance(title, jackpot, winId!!.toInt())
                .show(activity.getSupportFragmentManager(), "hitJackpotDialog")
        }
    }

    /** Christmas activity entry icon: shown with the latest info, hidden when there is none or the event is not running; a tap opens the event page. */
    private fun xmasActivityInfoUpdate(info: XmasActivityInfo?) {
        // Only active equal to exactly 1 shows the icon; 0 or any other value hides it. The view
        // is set to GONE rather than removed, so a later update reuses it.
        if (info == null || info.active != 1) {
            xmasActivityView?.visibility = View.GONE
            return
        }
        // Created and added to the container only once; every later update reuses this view.
        val view = xmasActivityView ?: XmasActivityView(activity).also {
            xmasActivityView = it
            it.setOnClickListener { ActivityWebDialogLauncher(this, 0).invoke() }
            activityIconContainer.addView(it)
        }
        // The info is set before the view is made visible, so it never appears with stale data.
        view.xmasActivityInfo = info
        view.visibility = View.VISIBLE
    }

    /** Summer activity entry icon: shown with the current stage, hidden when there is none; a tap opens the event page. */
    private fun summerActivityStageInfoLiveDataUpdate(info: SummerActivityStageInfo?) {
        if (info == null) {
            summerActivityView?.visibility = View.GONE
            return
        }
        // Built and added once, like the Christmas icon, but with launcher kind 7 on tap.
        val view = summerActivityView ?: SummerActivityView(activity).also {
            summerActivityView = it
            it.setOnClickListener { ActivityWebDialogLauncher(this, 7).invoke() }
            activityIconContainer.addView(it)
        }
        view.setActivityInfo(info)
        view.visibility = View.VISIBLE
    }
}
