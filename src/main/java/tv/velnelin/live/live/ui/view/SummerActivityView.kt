/*
 * Shows one of two overlays for an activity stage: a percentage progress bar for stage 0, or a
 * buff icon with a minutes:seconds countdown for stage 1. setActivityInfo stores the data and
 * calls step1 or step2. Each step removes the other overlay, inflates its own into this
 * FrameLayout if needed, and loads its icon. The icon is read through SummerResources on the IO
 * dispatcher, with a Coil load from the url as fallback, and the overlay is shown once an attempt
 * ends. countDownJob is shared by the countdown, removeBuffView and detachment, so at most one
 * countdown runs.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import coil.load
import coil.request.CachePolicy
import app.binding.ItemIconTitleBinding
import app.binding.LoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.velnelin.live.base.ktx.countDown
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.skin.SummerResources
import tv.velnelin.live.live.bean.summeractivity.SummerActivityStageInfo

class SummerActivityView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Last data passed to setActivityInfo and returned by getActivityInfo; null until the first
     * call.
     */
    private var info: SummerActivityStageInfo? = null

    /**
     * Ticking job for the buff countdown; replaced by countdown and cancelled by removeBuffView
     * and onDetachedFromWindow.
     */
    private var countDownJob: Job? = null
    /**
     * Non-null only while the progress overlay is attached; set by createAccumulateProgressView
     * and cleared by removeAccumulateProgressView.
     */
    @JvmField var mAccumulateProgressViewBinding: LoadingBinding? = null
    /**
     * Non-null only while the buff overlay is attached; set by createBuffView and cleared by
     * removeBuffView.
     */
    @JvmField var mBuffViewBinding: ItemIconTitleBinding? = null

    fun getActivityInfo(): SummerActivityStageInfo? = info

    override fun onDetachedFromWindow() {
        // Stops ticking so the job no longer writes to a detached view.
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun countdown(timeoutInSec: Int, tvTime: TextView) {
        // Cancel any earlier countdown first, so two jobs never write to the same TextView.
        countDownJob?.cancel()
        // Each tick writes the remaining time; on finish the buff overlay is removed, which also
        // clears the job.
        countDownJob = countDown(timeoutInSec, { setTimeLeft(it, tvTime) }, {
            removeBuffView()
        })
    }

    private fun setTimeLeft(timeoutInSec: Int, tvTime: TextView) {
        // Zero or negative leaves the last text in place. For example, 125 shows 02:05; hours are
        // dropped, so 3725 also shows 02:05.
        if (timeoutInSec > 0) {
            tvTime.text = String.format("%02d:%02d", (timeoutInSec / 60) % 60, timeoutInSec % 60)
        }
    }

    private fun step1(info: SummerActivityStageInfo) {
        removeBuffView()
        createAccumulateProgressView()
        mAccumulateProgressViewBinding?.run {
            // progressPercent is treated as a fraction: 0.42 becomes 42, which is shown as 42% and
            // used as the bar value; null counts as 0.
            val p: Int = if (info.progressPercent != null) (info.progressPercent!! * 100).toInt() else 0
            statusText.text = "${p}%"
            progressBar.progress = p
            // Load the icon only when the overlay is hidden or has no image, so repeated updates
            // don't reload it.
            if (!root.isVisible() || iconImage.drawable == null) {
                info.fullIconUrl?.let { iconUrl ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Try the locally cached skin resource first, fall back to loading from the url
                        val drawable = withContext(Dispatchers.IO) {
                            SummerResources.loadDrawable(context, iconUrl, info.activityTag)
                        }
                        if (drawable != null) {
                            iconImage.setImageDrawable(drawable)
                            // Reads the field again rather than root, so nothing is shown if the
                            // overlay was removed while loading.
                            mAccumulateProgressViewBinding?.root?.show()
                        } else {
                            iconImage.load(iconUrl) {
                                memoryCachePolicy(CachePolicy.ENABLED)
                                // The overlay is revealed whether the url load succeeds, is
                                // cancelled or fails, so progress stays visible even without an
                                // icon.
                                listener(
                                        onSuccess = { _, _ -> mAccumulateProgressViewBinding?.root?.show() },
                                        onCancel = { mAccumulateProgressViewBinding?.root?.show() },
                                        onError = { _, _ -> mAccumulateProgressViewBinding?.root?.show() })
                            }
                        }
                    }
                }
            }
        }
    }

    private fun step2(info: SummerActivityStageInfo) {
        removeAccumulateProgressView()
        createBuffView()
        mBuffViewBinding?.run {
            val c = title
            // Null or 0 means no time is left, so the buff overlay is dropped at once instead of
            // starting a countdown.
            if (info.timeoutInSec != null && info.timeoutInSec != 0) {
                countdown(info.timeoutInSec!!, c)
            } else {
                removeBuffView()
            }
            if (!root.isVisible() || iconImage.drawable == null) {
                info.fullIconUrl?.let { iconUrl ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // Try the locally cached skin resource first, fall back to loading from the url
                        val drawable = withContext(Dispatchers.IO) {
                            SummerResources.loadDrawable(context, iconUrl, info.activityTag)
                        }
                        if (drawable != null) {
                            iconImage.setImageDrawable(drawable)
                            // Field re-read, as in step1, so a buff removed mid-load is not shown.
                            mBuffViewBinding?.root?.show()
                        } else {
                            iconImage.load(iconUrl) {
                                memoryCachePolicy(CachePolicy.ENABLED)
                                listener(
                                        onSuccess = { _, _ -> mBuffViewBinding?.root?.show() },
                                        onCancel = { mBuffViewBinding?.root?.show() },
                                        onError = { _, _ -> mBuffViewBinding?.root?.show() })
                            }
                        }
                    }
                }
            }
        }
    }

    fun setActivityInfo(data: SummerActivityStageInfo) {
        this.info = data
        // Any other stage leaves both overlays as they are but still updates info.
        when (data.stage) {
            0 -> step1(data)
            1 -> step2(data)
        }
    }

    /**
     * 创建累计人气值进度条的view
     */
    private fun createAccumulateProgressView() {
        if (mAccumulateProgressViewBinding == null) {
            // Inflated against this only for layout params, then added explicitly; the null check
            // makes repeated calls reuse the same view.
            val accumulateProgressView = LayoutInflater.from(context).inflate(2131558988, this, false)
            addView(accumulateProgressView)
            mAccumulateProgressViewBinding = LoadingBinding.bind(accumulateProgressView)
        }
    }

    /**
     * 移除累计人气值进度条的view
     */
    private fun removeAccumulateProgressView() {
        mAccumulateProgressViewBinding?.run {
            (root.parent as? ViewGroup)?.removeView(root)
        }
        mAccumulateProgressViewBinding = null
    }

    /**
     * 创建buff的view
     */
    private fun createBuffView() {
        if (mBuffViewBinding == null) {
            val buffView = LayoutInflater.from(context).inflate(2131558989, this, false)
            addView(buffView)
            mBuffViewBinding = ItemIconTitleBinding.bind(buffView)
        }
    }

    /**
     * 移除buff的view
     */
    private fun removeBuffView() {
        mBuffViewBinding?.run {
            (root.parent as? ViewGroup)?.removeView(root)
        }
        mBuffViewBinding = null
        // Cancels the countdown too, since its TextView belongs to the removed view.
        countDownJob?.cancel()
    }

    /**
     * Forwards to the instance setTimeLeft with the arguments reordered; the returned value is
     * that call's Unit.
     */
    companion object {
        // Static form of the countdown's tick lambda, for dispatch.DispatchFunction.
        @JvmStatic @JvmName("lambda\$startCountDown\$1")
        fun setTimeLeft(view: SummerActivityView, tvTime: TextView, timeoutInSec: Int): Any = view.setTimeLeft(timeoutInSec, tvTime)
    }
}
