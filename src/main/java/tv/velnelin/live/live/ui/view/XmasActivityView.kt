/*
 * Shows one of two panels, chosen by the stage of the assigned info. Stage 0 builds a progress
 * panel with a percentage and an icon. Stage 1 swaps it for a buff panel with an icon and a
 * countdown title. Assigning xmasActivityInfo is the only entry point: each stage method removes
 * the other panel, lazily inflates its own, then updates it. Icons come from the skin resources on
 * an IO thread or else from the network through Coil. The shared countdown job is cancelled when
 * it restarts, when the buff panel is removed, and when the view is detached.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.ItemIconTitleBinding
import app.binding.LoadingBinding
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.launchCountDownDefault
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.bean.XmasActivityInfo

class XmasActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @JvmField var mAccumulateProgressViewBinding: LoadingBinding? = null
    @JvmField var mBuffViewBinding: ItemIconTitleBinding? = null
    private var countDownJob: Job? = null

    private var info: XmasActivityInfo? = null

    /**
     * Setting a null value throws before anything is stored. A stage other than 0 or 1 stores the
     * info but leaves the panels as they are.
     */
    var xmasActivityInfo: XmasActivityInfo?
        get() = info
        set(value) {
            value!!
            value.stage
            info = value
            when (value.stage) {
                0 -> {
                    step1(value)
                }
                1 -> {
                    step2(value)
                }
                else -> {}
            }
        }

    private fun step1(gift: XmasActivityInfo) {
        removeBuffView()
        createAccumulateProgressView()
        mAccumulateProgressViewBinding?.let { binding ->
            binding.statusText.text = "${gift.getProgressPercentage()}%"
            binding.progressBar.progress = gift.getProgressPercentage()
            // An icon that is already showing is not reloaded, so repeated progress updates only
            // refresh the percentage text and the bar.
            var omit = binding.root.isVisible() && binding.iconImage.drawable != null
            if (omit) return
            val iconUrl = gift.icon
            if (iconUrl != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Skin lookup runs off the main thread; falls back to a network load when absent
                    val drawable = withContext(Dispatchers.IO) { XmasResources.loadDrawable(context, iconUrl) }
                    if (drawable != null) {
                        binding.iconImage.setImageDrawable(drawable)
                        // The panel root is shown only here or in the network success callback, so
                        // it is made visible once its icon is set.
                        mAccumulateProgressViewBinding?.root?.show()
                    } else {
                        val request = ImageRequest.Builder(binding.iconImage.context)
                            .data(iconUrl)
                            .target(binding.iconImage)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .listener(object : ImageRequest.Listener {
                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    super.onSuccess(request, result)
                                    mAccumulateProgressViewBinding?.root?.show()
                                }
                            })
                            .build()
                        binding.iconImage.context.imageLoader.enqueue(request)
                    }
                }
            }
        }
    }

    /**
     * Mirrors step1 for the buff panel. The countdown is started before the icon check, so it
     * restarts even when the icon is already showing.
     */
    private fun step2(gift: XmasActivityInfo) {
        removeAccumulateProgressView()
        createBuffView()
        mBuffViewBinding?.let { binding ->
            gift.timeoutEnd?.also {
                if (it != 0) {
                    countdown(time = it / 1000, binding.title)
                }
            }
            var omit = binding.root.isVisible() && binding.iconImage.drawable != null
            if (omit) return
            val iconUrl = gift.icon
            if (iconUrl != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Skin lookup runs off the main thread; falls back to a network load when absent
                    val drawable = withContext(Dispatchers.IO) { XmasResources.loadDrawable(context, iconUrl) }
                    if (drawable != null) {
                        binding.iconImage.setImageDrawable(drawable)
                        mBuffViewBinding?.root?.show()
                    } else {
                        val request = ImageRequest.Builder(binding.iconImage.context)
                            .data(iconUrl)
                            .target(binding.iconImage)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .listener(object : ImageRequest.Listener {
                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    super.onSuccess(request, result)
                                    mBuffViewBinding?.root?.show()
                                }
                            })
                            .build()
                        binding.iconImage.context.imageLoader.enqueue(request)
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching and then adds the view, so the panel is created once and reused
     * until removeBuffView clears the binding.
     */
    private fun createBuffView() {
        if (null == mBuffViewBinding) {
            val binding = ItemIconTitleBinding.bind(
                LayoutInflater.from(context).inflate(2131558989, this, false).also { addView(it) }
            )
            mBuffViewBinding = binding
        }
    }

    /**
     * Also cancels the countdown, so ticks stop writing into a removed title. The countdown's
     * finish callback calls this too, which removes the buff panel when time runs out.
     */
    private fun removeBuffView() {
        mBuffViewBinding?.let { binding ->
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
        mBuffViewBinding = null
        countDownJob?.cancel()
    }

    /**
     * Each call cancels the previous job first, so a new timeout replaces the old countdown
     * instead of running beside it.
     */
    private fun countdown(time: Int, titleText: TextView) {
        countDownJob?.cancel()
        countDownJob = launchCountDownDefault(time, { second -> setTimeLeft(second, titleText) }, { removeBuffView() })
    }

    private fun createAccumulateProgressView() {
        if (null == mAccumulateProgressViewBinding) {
            val binding = LoadingBinding.bind(
                LayoutInflater.from(context)
                    .inflate(2131558988, this, false).also { addView(it) }
            )
            mAccumulateProgressViewBinding = binding
        }
    }

    /**
     * Unlike removeBuffView, this leaves the countdown job running.
     */
    private fun removeAccumulateProgressView() {
        val binding = mAccumulateProgressViewBinding ?: return
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        mAccumulateProgressViewBinding = null
    }

    /**
     * Only positive values are written, so the title keeps its last text at zero. Minutes wrap at
     * 60, so 3725 seconds shows "02:05".
     */
    private fun setTimeLeft(time: Int, titleText: TextView) {
        if (time > 0) {
            val _minute = time / 60 % 60
            val _second = time % 60
            titleText.text = String.format("%02d:%02d", _minute, _second)
        }
    }

    /**
     * Cancelling here stops ticks once the view leaves the window. The panels and their bindings
     * stay in place.
     */
    override fun onDetachedFromWindow() {
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        // Static form of the countdown's tick lambda, for dispatch.DispatchFunction.
        @JvmStatic @JvmName("lambda\$startCountdown\$1")
        fun setTimeLeft(view: XmasActivityView, titleText: TextView, time: Int): Any = view.setTimeLeft(time, titleText)
    }
}
