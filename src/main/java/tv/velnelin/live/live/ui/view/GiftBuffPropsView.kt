/*
 * Shows a gift buff prop card with its image, the held amount, a use/get button and a countdown in
 * seconds. Assigning data drives everything: the setter skips equal values, then updateUI loads
 * the image with a private Coil loader (the card stays hidden until that load succeeds) and
 * refreshes the amount and countdown parts. The countdown coroutine runs in the host context's
 * lifecycleScope, writes each remaining second back into data.countdown and fires
 * onCountdownFinishListener at zero. Callers push later changes through updateAmount,
 * updatePropsAfterUseSuccess and updatePropsAfterUseFailed, and reset clears and hides everything.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.SizedDecoderFactory
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.GiftBuffProps
import app.binding.ProfileCardBinding

class GiftBuffPropsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Called with the current data and USE while amount is above zero, otherwise GET, as chosen in
     * handleActionClick.
     */
    var onPropsActionListener: ((GiftBuffProps, PropsActionType) -> Unit)? = null
    var onCountdownFinishListener: (() -> Unit)? = null

    private lateinit var viewBinding: ProfileCardBinding
    private var imageLoader: ImageLoader? = null
    /**
     * A null or inactive job is the signal for updateCountdownUI to launch a new countdown.
     */
    private var countdownJob: Job? = null

    var data: GiftBuffProps? = null
        set(value) {
            // Reassigning the same instance after mutating its amount or countdown in place does
            // nothing here, so in-place changes must go through the update methods instead.
            if (field == value) return
            field = value
            updateUI()
        }

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.profile_card, this, false)
        addView(view)
        viewBinding = ProfileCardBinding.bind(view)
        
        // 初始化Coil ImageLoader
        val loader = ImageLoader.Builder(context)
            .components {
                add(SizedDecoderFactory(480, resources.displayMetrics.densityDpi))
            }
            .build()
        imageLoader = loader
        
        // 初始状态隐藏
        hide()

        viewBinding.tvAction.setOnClick {
            handleActionClick()
        }
    }

    private fun handleActionClick() {
        data?.let { propsData ->
            if (propsData.amount > 0) {
                onPropsActionListener?.invoke(propsData, PropsActionType.USE)
            } else {
                onPropsActionListener?.invoke(propsData, PropsActionType.GET)
            }
        }
    }

    private fun formatCountdown(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Minutes are not capped at 59, so 125 gives "02:05" and 3700 gives "61:40".
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    private fun startCountdownIfNeeded() {
        countdownJob?.cancel()
        
        val end = data?.countdown ?: 0
        if (end > 0) {
            // 使用 LifecycleScope(一般与 Activity/Fragment 绑定)
            val lifecycleOwner = context as? androidx.lifecycle.LifecycleOwner
            val scope = lifecycleOwner?.lifecycleScope
            countdownJob = scope?.launch {
                // Counts down a local copy and writes each value back, so updateCountdownUI
                // formats the new number; at zero it hides the text and clears countdownJob before
                // the finish listener runs.
                var current = end
                while (current > 0) {
                    delay(1000)
                    current--
                    data?.countdown = current
                    // The running job is active here, so this call never starts a second
                    // countdown.
                    updateCountdownUI()
                }
                // 倒计时结束回调
                onCountdownFinishListener?.invoke()
            }
        }
    }

    private fun updateAmountUI() {
        data?.let { propsData ->
            if (propsData.amount > 0) {
                viewBinding.tvCount.text = "x${propsData.amount}"
                viewBinding.tvCount.show()
                viewBinding.tvAction.text = context.getString(R.string.live_action_use)
                viewBinding.tvAction.show()
            } else {
                viewBinding.tvCount.text = "x0"
                viewBinding.tvCount.hide()
                viewBinding.tvAction.text = context.getString(R.string.live_action_get)
                viewBinding.tvAction.show()
            }
        } ?: run {
            // 数据为空时重置UI
            viewBinding.tvCount.hide()
            viewBinding.tvAction.hide()
        }
    }
    
    private fun updateCountdownUI() {
        data?.let { propsData ->
            if (propsData.countdown > 0) {
                viewBinding.tvCountdown.show()
                // 显示剩余时间
                viewBinding.tvCountdown.text = formatCountdown(propsData.countdown)
                // 如果计时未启动则启动
                if (countdownJob == null || countdownJob?.isActive != true) {
                    startCountdownIfNeeded()
                }
            } else {
                stopCountdown()
                viewBinding.tvCountdown.hide()
            }
        } ?: run {
            viewBinding.tvCountdown.hide()
            // 停止计时
            stopCountdown()
        }
    }

    private fun updateUI() {
        if (data == null) {
            reset()
            return
        }
        // 加载道具图片
        val imageRequest = ImageRequest.Builder(context)
            .data(data?.image)
            .target(viewBinding.avatar)
            .listener(
                // 图片加载成功后显示
                onSuccess = { _, _ -> show() }
            )
            .build()

        imageLoader?.enqueue(imageRequest)

        updateAmountUI()
        // Amount is refreshed first; the countdown step may launch the coroutine as a side effect.
        updateCountdownUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    fun updateAmount(amount: Int) {
        data?.let { propsData ->
            if (propsData != null && propsData.amount != amount) {
                propsData.amount = amount
                updateAmountUI()
            }
        }
    }
    
    fun stopCountdown() {
        countdownJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
        // Clearing the reference lets a later updateCountdownUI start a fresh job.
        countdownJob = null
    }
    
    fun updatePropsAfterUseSuccess() {
        data?.let { propsData ->
            if (propsData.amount != 0) {
                // 道具使用成功后更新数量和时间
                countdownJob?.cancel()
                propsData.amount = propsData.amount - 1
                // Use extends the remaining time, e.g. amount 3 with countdown 30 and validTime 60
                // becomes amount 2 and countdown 90; the earlier cancel lets updateCountdownUI
                // start a new job from 90.
                propsData.countdown = propsData.countdown + propsData.validTime
                updateAmountUI()
                updateCountdownUI()
            }
        }
    }

    fun updatePropsAfterUseFailed() {
        // Rebinds from the unchanged data, which also re-runs the image load.
        updateUI()
    }
    
    fun reset() {
        countdownJob?.cancel()
        viewBinding.run {
            tvCount.hide()
            tvAction.hide()
            tvCountdown.hide()
            this@GiftBuffPropsView.hide()
        }
        // The setter calls updateUI and thus reset once more; that second pass stops at the setter
        // because the field is already null.
        data = null
    }

}
