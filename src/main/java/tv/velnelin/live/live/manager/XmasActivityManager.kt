package tv.velnelin.live.live.manager

import android.view.ViewGroup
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

/**
 * Binds the Xmas and summer view models to the activity's lifecycle. Both view models are created
 * in init, through the first read of value.
 */
class XmasActivityManager @Inject constructor(
    internal val activity: ComponentActivity,
    private val activityIconContainer: ViewGroup,
    val rootLayout: LinearLayout?
) {
    var xmasActivityView: XmasActivityView? = null
    var summerActivityView: SummerActivityView? = null
    var jackpotIcon: ImageView? = null
    var xmasDialogHolder: HitXmasJackpotData? = null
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
    private val activityCallback: LottieCompositionListener
    var lottieTask: LottieTask<*>? = null

    init {
        // The name and signature strings identify the function reference, and observer equality
        // depends on them. Keep them in step with the method.
        xmasViewModel.value.activityInfo.observe(activity,
            FunctionObserverAdapter(
                XmasActivityInfoReference(
                    1,
                    this,
                    XmasActivityManager::class.java,
                    "xmasActivityInfoUpdate",
                    "xmasActivityInfoUpdate(Ltv/velnelin/live/live/bean/XmasActivityInfo;)V",
                    0
                ),
                0
            ))
        summerViewModel.value.stageInfo.observe(activity,
            FunctionObserverAdapter(
                SummerStageInfoReference(
                    1,
                    this,
                    XmasActivityManager::class.java,
                    "summerActivityStageInfoLiveDataUpdate",
                    "summerActivityStageInfoLiveDataUpdate(Ltv/velnelin/live/live/bean/summeractivity/SummerActivityStageInfo;)V",
                    0
                ),
                0
            ))
        activityCallback = LottieCompositionListener(this)
    }

    /**
     * Does nothing unless the activity is a FragmentActivity. winId must not be null here, or the
     * non-null assertion throws.
     */
    fun showHitJackpotDialog(title: String?, jackpot: String?, winId: Int?) {
        if (activity is FragmentActivity) {
            HitXmasJackpotDialogFragment.Companion
                .create(title, jackpot, winId!!.toInt())
                .show(activity.getSupportFragmentManager(), "hitJackpotDialog")
        }
    }
}
